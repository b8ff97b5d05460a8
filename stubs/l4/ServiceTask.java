/*
 * Stand-in for Play Core's service tasks. Mode 2: on the client, bind and run the inner task.
 * Mode 1: complete the update of the package on the service and complete the task source.
 */
package l4;

import i3.TaskSource;

import m4.ServiceClient;

public class ServiceTask implements Runnable {
    private final Object target;
    private final TaskSource source;
    private final Object arg;
    private final int mode;

    public ServiceTask(Object target, TaskSource source, TaskSource resultSource, Object arg, int mode) {
        this.target = target;
        this.source = source;
        this.arg = arg;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 2) {
            ((ServiceClient) target).bindAndRun((Runnable) arg);
        } else {
            ((UpdateService) target).completeUpdate((String) arg);
            source.setResult(null);
        }
    }
}

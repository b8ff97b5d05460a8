/* Stand-in for the Material calendar's styleable; its attributes are in res/values/attrs_library.xml. */
package res;

import app.todo.tasks.R;

public final class Styleables {
    public static final int[] materialCalendar = R.styleable.MaterialCalendar;

    private Styleables() {
    }
}

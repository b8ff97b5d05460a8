/* Stand-in for a marker interface on the Play review side; it declares nothing. */
package h4;

public interface FlowListener {
}

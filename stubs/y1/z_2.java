// Stand-in: the class whose static field TimerUi.kt touches before handling a key event.
package y1;

public final class z_2 {
    public static final Object a = new Object();
}

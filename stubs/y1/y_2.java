// Stand-in for the per-view unhandled key event state, kept as a view tag: a, the key codes
// captured (b) and the last event seen (c).
package y1;

import android.util.SparseArray;
import android.view.KeyEvent;
import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class y_2 {
    public static final ArrayList<Object> d = new ArrayList<>();
    public Object a;
    public SparseArray<Object> b;
    public WeakReference<KeyEvent> c;
}

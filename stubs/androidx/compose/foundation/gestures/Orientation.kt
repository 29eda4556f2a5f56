// Stand-in for scroll orientation.
package androidx.compose.foundation.gestures

enum class Orientation { Vertical, Horizontal }

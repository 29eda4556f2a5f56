// Stand-in for the view model base class.
package androidx.lifecycle

open class ViewModel

// Stand-in for a panel's item (n_2) and its key (c_2).
package t3

open class n_2(val title: String)

class c_2(val key: Any?)

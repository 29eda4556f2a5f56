// Stand-in for a list's data: its items.
package P4

class d_2(@JvmField val items: List<Any?>)

// Stand-in: the coroutine scope (M4.B_2) under a readable name.
package concurrency

typealias Scope = M4.B_2

// Stand-in: readable name of U1.i_2.
package backstack

typealias StackEntry = U1.i_2

// Stand-in: readable name of f0.f_2.
package saveable

typealias StateHolder = f0.f_2

// Stand-in: readable name of v0.f_2.
package vector

typealias IconImage = v0.f_2

// Stand-in for scroll orientation.
package v

enum class m0_2 { Vertical, Horizontal }

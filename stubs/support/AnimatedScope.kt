// Stand-in for the scope that animated content draws in.
package support

class AnimatedScope

// Stand-in for kotlinx-coroutines' internal Segment, as the select fragment names it.
package app.color

interface Continuation2<S>

// Stand-in for kotlinx-coroutines' internal Segment.
package app.color

interface Segment<S>

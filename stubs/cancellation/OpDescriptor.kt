// Stand-in for kotlinx-coroutines' internal operation-descriptor state.
package cancellation

interface OpDescriptor

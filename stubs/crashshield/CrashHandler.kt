// Stand-in for a renamed Facebook SDK crash handler type.
package crashshield

interface CrashHandler

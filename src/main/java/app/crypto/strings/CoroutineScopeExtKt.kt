package app.crypto.strings

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import oDQ00.oDD00OoQQ_2

val mainScope = lazy { CoroutineScope(Dispatchers.Main + D0QD.DQ0D_2.DQ0D() + MainScopeExceptionHandler()) }
val ioScope = lazy { CoroutineScope(oDD00OoQQ_2.DO9QoQO + D0QD.DQ0D_2.DQ0D() + IoScopeExceptionHandler()) }
private val defaultScope = lazy { CoroutineScope(oDD00OoQQ_2.DO9QoQO + D0QD.DQ0D_2.DQ0D() + PrimaryAdEntry()) }

fun <T> CoroutineScope.launchNext(block: suspend () -> T, callback: (T) -> Unit) {

    launch {

        val result = block()

        callback(result)

    }

}

fun getDefaultScope(): CoroutineScope = defaultScope.value

/*
 * Answers every error by rethrowing it, so throwError never returns.
 */
package app.result.rethrow

import errors.ResultContract
import errors.ResultException

class ThrowingResultContract<T> : ResultContract<T> {

    override fun throwError(error: ResultException): T? {
        throw error
    }
}

/*
 * Runnable that sends one category and action event through Analytics.Sender. It skips the send
 * once CrashReporter.isReported(this) is true and passes any throwable to CrashReporter.
 */
package app.task

import app.crash.report.CrashReporter

class TaskRunner(val category :String, val action :String) : Runnable {
    override fun run() {
        if (CrashReporter.isReported(this)) {
            return
        }
        try {
            Analytics.Sender.send(Analytics.tracker, category, action, floatArrayOf())
        } catch(err: Throwable) {
            CrashReporter.report(this, err)
        }
    }
}

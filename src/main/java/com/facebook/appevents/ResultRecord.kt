/*
 * Mutable pair of a FlushResult status, SUCCESS by default, and an integer code starting at 0.
 */
package com.facebook.appevents

class ResultRecord {
    var status = FlushResult.SUCCESS
    var code = 0
}

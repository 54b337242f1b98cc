package com.facebook.appevents

class ResultRecord {
    var status = ResultCode.SUCCESS
    var code = 0
}

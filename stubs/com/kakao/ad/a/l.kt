// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): the Wi-Fi state observer the committed c/d.kt subscribes to; a subscriber gets
// its subscription and whether the active network is Wi-Fi (com.kakao.ad.c.d.g()) at once.
package com.kakao.ad.a

class l {
    fun a(onNext: (e, Boolean) -> Unit): e {
        val subscription = e()
        onNext(subscription, com.kakao.ad.c.d.g())
        return subscription
    }
}

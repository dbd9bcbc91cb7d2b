// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): the SDK's logger interface, implemented by the committed e/c.kt.
package com.kakao.ad.e

interface a {
    fun a(priority: Int, message: String, t: Throwable?)
}

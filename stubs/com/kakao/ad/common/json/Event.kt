// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): an event the tracker sends, with the tag that says where it happened.
package com.kakao.ad.common.json

abstract class Event {
    var tag: String? = null
}

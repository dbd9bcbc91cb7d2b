// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): the "add to wish list" event.
package com.kakao.ad.common.json

class AddToWishList : Event()

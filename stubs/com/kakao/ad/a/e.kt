// Stand-in for the Kakao ad tracker SDK (not served by any registry here; an ad service gets a
// plain stand-in): a subscription to the network-state observer com.kakao.ad.a.l.
package com.kakao.ad.a

class e

// Part of the plain stand-in for the app framework's runtime (not the real one): the events elements hand to their handlers.
package io.dcloud.uniapp.runtime

import io.dcloud.uts.UTSArray

/**
 * Only the type is kept here; the real UniEvent also carries target and timeStamp and has
 * stopPropagation and preventDefault.
 */
open class UniEvent(val type: String)

class UniTouch(val clientX: Number, val clientY: Number)

class UniTouchEvent(type: String, val touches: UTSArray<UniTouch>) : UniEvent(type)

class UniInputEventDetail(val value: String)

class UniInputEvent(type: String, val detail: UniInputEventDetail) : UniEvent(type)

class UniInputConfirmEventDetail(val value: String)

class UniInputConfirmEvent(type: String, val detail: UniInputConfirmEventDetail) : UniEvent(type)

class UniSwiperChangeEventDetail(val current: Number)

class UniSwiperChangeEvent(type: String, val detail: UniSwiperChangeEventDetail) : UniEvent(type)

class UniScrollEventDetail(val scrollTop: Number)

class UniScrollEvent(type: String, val detail: UniScrollEventDetail) : UniEvent(type)

class UniImageLoadEventDetail(val width: Number, val height: Number)

class UniImageLoadEvent(type: String, val detail: UniImageLoadEventDetail) : UniEvent(type)

/*
 * Another empty TypeToken subclass over Any, separate from HttpPostRawType1 but built the same
 * way.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.gson.reflect.TypeToken

class HttpPostRawType2 : TypeToken<Any>() {}

/*
 * Same as FetchTradeConfigType1: an empty TypeToken subclass whose captured type argument is Any.
 */
package uni.UNI1F59BE8

import io.dcloud.uts.gson.reflect.TypeToken

class FetchTradeConfigType2 : TypeToken<Any>() {}

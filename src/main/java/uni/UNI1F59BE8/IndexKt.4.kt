package uni.UNI1F59BE8

import io.dcloud.uts.JSON
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.console
import io.dcloud.uts.div
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.plus
import io.dcloud.uts.times

fun ordersubmit(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/pay/order/submit", param)
}

fun orderpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/order/page", param)
}

fun codecreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/trade/activation/code/create", param)
}

fun codegetProduct(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getProduct", param)
}

fun codegetScenicList(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getScenicList", param)
}

fun appscencreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/scene/scenicSpotsCollect/appCreateScenicSpotsCollect", param)
}

fun appscenlist(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/scenicSpotsCollect/appGetScenicSpotsCollectPage", param)
}

fun appscendel(id: String): UTSPromise<ApiResponse> {
  return httpDelete("/app-api/scene/scenicSpotsCollect/appDeleteScenicSpotsCollect?id=" + id)
}

fun appscenlistcount(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/scenicSpotsCollect/appSelectCountLister", param)
}

fun appcreatpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/comment/appPage", param)
}

fun appcreatcount(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/comment/appSelectCountLister", param)
}

fun appuploadFile(filePath: String): UTSPromise<ApiResponse> {
  return httpUploadFile("/app-api/infra/file/appUpload", filePath)
}

fun browsepage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/scene/browseHistory/appList", param)
}

fun userget(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/member/user/get", param)
}

fun userupdate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPut("/app-api/member/user/update", param)
}

fun gettree(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/system/area/tree", param)
}

fun usersmmary(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-user/get-summary", param)
}

fun getcardid(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/member/cash-auth/getIdCardInfo", param)
}

fun createtxzh(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/member/cash-auth/create", param)
}

fun gettxzhlist(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/member/cash-auth/page", param)
}

fun updatetxzh(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPut("/app-api/member/cash-auth/update", param)
}

fun deltxzh(id: String): UTSPromise<ApiResponse> {
  return httpDelete("/app-api/member/cash-auth/delete?id=" + id)
}

fun getbrokuser(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-user/get", param)
}

fun createwithdraw(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/trade/brokerage-withdraw/create", param)
}

fun getwithdrawpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-withdraw/page", param)
}

fun getactivecodepage(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getSum", param)
}

fun getactivecodepagelist(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getCodePage", param)
}

fun getactivedetailpage(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getDetailPage", param)
}

fun getactivedetailsum(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpGet("/app-api/product/activation-code/getProductSum", param)
}

fun getreview(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/brokerage-user/get/review", param)
}

fun getreviewadd(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPut("/app-api/trade/brokerage-user/review/add", param)
}

fun getconfigpage(param: UTSJSONObject? = null): UTSPromise<ApiResponse> {
  return httpGet("/app-api/trade/config/get", param)
}

fun paywalletget(): UTSPromise<ApiResponse> {
  return httpGet("/app-api/pay/wallet/get")
}

fun paycreate(param: UTSJSONObject): UTSPromise<ApiResponse> {
  return httpPost("/app-api/pay/wallet-recharge/create", param)
}

// Ray casting: toggles for every polygon edge crossed by a ray running east from the point.
fun isPointInPolygon(latitude: Number, longitude: Number, polygon: UTSArray<GeoPoint>): Boolean {
  var inside: Boolean = false
  // j starts at the last vertex so the first edge checked is the closing edge from the last point
  // back to the first. An empty polygon never enters the loop and returns false.
  var j: Number = polygon.length - 1
  var i: Number = 0
  while (i < polygon.length) {
    // Longitude is treated as x and latitude as y throughout.
    val xi = polygon.get(i).lng
    val yi = polygon.get(i).lat
    val xj = polygon.get(j).lng
    val yj = polygon.get(j).lat
    // The edge is counted only if it straddles the point's latitude. This also guarantees yj !=
    // yi, so the division below never divides by zero.
    if (yi > latitude != yj > latitude) {
      // Longitude where the edge crosses that latitude. The parity flips only when this crossing
      // lies east of the point.
      if (longitude < (xj - xi) * (latitude - yi) / (yj - yi) + xi) {
        inside = !inside
      }
    }
    // Advance the pair so (j, i) always walks consecutive vertices.
    j = i
    i++
  }
  return inside
}

fun parsePolygon(polygonJson: String): UTSArray<GeoPoint> {
  val path: UTSArray<GeoPoint> = UTSArray<GeoPoint>()
  try {
    // Expects an array of objects with numeric "lng" and "lat" fields. This function never throws.
    // Bad JSON is logged and yields an empty path.
    val coordArr = JSON.parseArray(polygonJson)
    if (coordArr != null) {
      var i: Number = 0
      while (i < coordArr.length) {
        // A non-object element makes this cast throw, so the points read before it are returned
        // and the rest are dropped.
        val pt = (coordArr[i] as UTSJSONObject)
        val lng = pt.getNumber("lng")
        val lat = pt.getNumber("lat")
        // Entries missing either coordinate are skipped rather than failing the whole polygon.
        if (lng != null && lat != null) {
          path.push(GeoPoint(lat, lng))
        }
        i++
      }
    }
  } catch (e: Throwable) {
    console.error("[geoFence] parsePolygon error:", e)
  }
  return path
}

// Haversine great-circle distance in metres.
fun calculateDistance(lat1: Number, lon1: Number, lat2: Number, lon2: Number): Number {
  // Uses a mean Earth radius. For example, one degree of latitude gives 6371000 × π / 180 ≈ 111195
  // m.
  val EARTH_RADIUS: Number = 6371000.0
  val dLat = (lat2 - lat1) * Math.PI / 180.0
  val dLon = (lon2 - lon1) * Math.PI / 180.0
  val a = Math.sin(dLat / 2.0) * Math.sin(dLat / 2.0) +
    Math.cos(lat1 * Math.PI / 180.0) * Math.cos(lat2 * Math.PI / 180.0) * Math.sin(dLon / 2.0) * Math.sin(dLon / 2.0)
  // The atan2 form stays stable for both very small and near-antipodal distances.
  return EARTH_RADIUS * (2.0 * Math.atan2(Math.sqrt(a), Math.sqrt(1.0 - a)))
}

fun outOfChina(lat: Number, lng: Number): Boolean {
  // This is a rectangular bounding box, so some points near the border but outside it still return
  // false.
  return lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271
}

fun transformLat(x: Number, y: Number): Number {
  // Math.abs keeps the square root defined for negative x.
  var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x))
  ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
  ret += (20.0 * Math.sin(y * Math.PI) + 40.0 * Math.sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
  ret += (160.0 * Math.sin(y / 12.0 * Math.PI) + 320.0 * Math.sin(y * Math.PI / 30.0)) * 2.0 / 3.0
  return ret
}

/**
 * Unlike transformLat, the periodic terms here depend only on x.
 */
fun transformLng(x: Number, y: Number): Number {
  var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x))
  ret += (20.0 * Math.sin(6.0 * x * Math.PI) + 20.0 * Math.sin(2.0 * x * Math.PI)) * 2.0 / 3.0
  ret += (20.0 * Math.sin(x * Math.PI) + 40.0 * Math.sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
  ret += (150.0 * Math.sin(x / 12.0 * Math.PI) + 300.0 * Math.sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
  return ret
}

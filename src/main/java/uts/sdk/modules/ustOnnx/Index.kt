/*
 * Turns an image file into a float feature vector with an ONNX Runtime model on Android. loadModel
 * finds the model path, copying the bundled asset into app storage on first use, then opens a
 * session and stores the session, its first input name and the input size in top-level vars. embed
 * decodes the image, fixes its orientation, crops it to the screen's aspect ratio, resizes and
 * center-crops it to a square, converts it to a normalized NCHW tensor and runs the session.
 * loadModel, embed and release all queue their work on one single-thread executor, so they run one
 * at a time in call order and never overlap while sharing that state.
 */
package uts.sdk.modules.ustOnnx

import ai.onnxruntime.OnnxTensor
import ai.onnxruntime.OrtEnvironment
import ai.onnxruntime.OrtSession
import android.content.ContentValues
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.DisplayMetrics
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.console
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.HashMap
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

val ASSET_DIR = "uni_modules/ust-onnx";
val DEFAULT_MODEL_NAME = "efficientnet-b0-fp32-v2.onnx";

// ImageNet 均值/方差（RGB 顺序）
val MEAN_R: Float = 0.485f;
val MEAN_G: Float = 0.456f;
val MEAN_B: Float = 0.406f;
val STD_R: Float = 0.229f;
val STD_G: Float = 0.224f;
val STD_B: Float = 0.225f;

/**
 * Only jobs on the executor change these two fields, so no job sees them half-updated. embed
 * rejects while either one is null.
 */
var ortEnv: OrtEnvironment? = null;
var session: OrtSession? = null;
/**
 * The default is replaced by the model's first input name each time loadModel succeeds.
 */
var inputName: String = "input";
/**
 * This is the side length of the square tensor. A value passed to loadModel stays in effect for
 * every later embed call.
 */
var inputSize: Number = 224;
// resize 短边目标尺寸，之后再中心裁到 inputSize
var resizeSize: Number = 256;

// 随 EmbedResult 一并返回的裁剪文件路径
var lastCroppedPath: String = "";

@JvmField
var executor: ExecutorService? = null;

/**
 * The executor is created on first use and then reused, so every queued job runs on the same
 * single thread.
 */
fun getExecutor(): ExecutorService {
	if (executor == null) {
		executor = Executors.newSingleThreadExecutor();
	}
	return executor!!;
}

@Throws(IOException::class)
fun copyAssetIfNeeded(ctx: Context, assetRelPath: String, fileName: String): String {
	// A non-empty file means an earlier copy finished, because the file gets this name only after
	// the rename.
	val outFile = File(ctx.filesDir, fileName);
	if (outFile.exists() && outFile.length() > 0) {
		return outFile.absolutePath;
	}
	val am = ctx.assets;
	// Written under a temporary name and renamed only once complete, so a broken copy never counts as copied.
	val partFile = File(ctx.filesDir, fileName + ".part");
	am.open(assetRelPath).use { ins ->
		FileOutputStream(partFile).use { fos ->
			val buf = ByteArray(8192);
			var n = ins.read(buf);
			// The loop ends when read returns -1 at end of stream.
			while (n > 0) {
				fos.write(buf, 0, n);
				n = ins.read(buf);
			}
			fos.flush();
		}
	}
	if (!partFile.renameTo(outFile)) {
		throw IOException("rename failed: " + outFile.absolutePath);
	}
	return outFile.absolutePath;
}

@Throws(IOException::class)
fun resolveModelPath(ctx: Context, options: LoadModelOptions?): String {
	val mp = if (options != null) options.modelPath else null;
	if (mp != null && mp != "") {
		if (mp.startsWith("file://")) {
			return mp.substring(7);
		}
		return mp;
	}
	return copyAssetIfNeeded(ctx, ASSET_DIR + "/" + DEFAULT_MODEL_NAME, DEFAULT_MODEL_NAME);
}

// 把 uni 路径（file:///... / _doc/... / _www/...）转成 Java File 能打开的绝对路径
fun resolveImagePath(raw: String): String {
	var path = raw;
	// 先剥离 file:// 前缀，后续再判定
	if (path.startsWith("file://")) {
		path = path.substring(7);
	}
	// 以 `_` 开头（uni 内置目录约定）→ 走 UTSAndroid.convert2AbsFullPath 转换为真实绝对路径
	if (path.startsWith("_")) {
		try {
			val converted = UTSAndroid.convert2AbsFullPath(path);
			if (converted != null && converted != "") {
				return converted;
			}
		} catch (err: Throwable) {
			console.log("ust-onnx convert2AbsFullPath error:", err.message);
		}
	}
	return path;
}

// inJustDecodeBounds 先探尺寸，尺寸无效返回 null；否则按原尺寸完整解码
fun decodeBitmapSafely(path: String, target: Int): Bitmap? {
	val o = BitmapFactory.Options();
	o.inJustDecodeBounds = true;
	BitmapFactory.decodeFile(path, o);
	val w = o.outWidth;
	val h = o.outHeight;
	// A missing or undecodable file leaves non-positive bounds, so null is returned without a full
	// decode. The full decode below can still return null.
	if (w <= 0 || h <= 0) {
		return null;
	}
// 用 sample=1 获取更高质量的 bitmap，让下游 centerCropScreen→resize 做缩放
	val o2 = BitmapFactory.Options();
	o2.inSampleSize = 1;
	o2.inPreferredConfig = Bitmap.Config.ARGB_8888;
	return BitmapFactory.decodeFile(path, o2);
}

// 修复 EXIF 方向：按 EXIF Orientation 用 ExifInterface + Matrix 把 bitmap 转正。
// 无 EXIF (orientation=0/1) 但实际宽>高的图，按几何判定旋转兜底。
fun applyExifOrientation(path: String, src: Bitmap): Bitmap {
	try {
		val exif = ExifInterface(path);
		// A missing tag reads as ORIENTATION_NORMAL because of the default passed here.
		val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
		console.log("[ust-onnx EXIF] path=" + path + " orientation=" + orientation + " decodedW=" + src.width + " decodedH=" + src.height);
		// 无 EXIF 标记 → 几何兜底：宽>高时旋转 270° 成竖图
		if (orientation == ExifInterface.ORIENTATION_UNDEFINED || orientation == ExifInterface.ORIENTATION_NORMAL) {
			// This geometric fallback turns a 4000x3000 image into 3000x4000.
			if (src.width > src.height) {
				val mat2 = Matrix();
				mat2.postRotate(270.0f);
				val rotated2 = Bitmap.createBitmap(src, 0, 0, src.width, src.height, mat2, true);
				// createBitmap may return the same object. src is recycled only when a new bitmap
				// replaced it, so the returned bitmap is always usable and src must not be used
				// afterwards.
				if (rotated2 != src) {
					src.recycle();
				}
				console.log("[ust-onnx EXIF] 无EXIF横图，几何兜底旋转90° → " + rotated2.width + "x" + rotated2.height);
				return rotated2;
			}
			return src;
		}
		val mat = Matrix();
		when(orientation){
			ExifInterface.ORIENTATION_ROTATE_90 -> mat.postRotate(90.0f);
			ExifInterface.ORIENTATION_ROTATE_180 -> mat.postRotate(180.0f);
			ExifInterface.ORIENTATION_ROTATE_270 -> mat.postRotate(270.0f);
			ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> mat.postScale(-1.0f, 1.0f);
			ExifInterface.ORIENTATION_FLIP_VERTICAL -> mat.postScale(1.0f, -1.0f);
			// Transpose is built as a rotation followed by a horizontal mirror. Transverse uses
			// the same pattern with 270°.
			ExifInterface.ORIENTATION_TRANSPOSE -> { mat.postRotate(90.0f); mat.postScale(-1.0f, 1.0f); }
			ExifInterface.ORIENTATION_TRANSVERSE -> { mat.postRotate(270.0f); mat.postScale(-1.0f, 1.0f); }
			else -> return src;
		}
		val rotated = Bitmap.createBitmap(src, 0, 0, src.width, src.height, mat, true);
		if (rotated != src) {
			src.recycle();
		}
		return rotated;
	} catch (err: Throwable) {
		console.log("ust-onnx applyExifOrientation error:", err.message);
		return src;
	}
}

// 屏幕真实宽高比（短边/长边），取不到时默认 9:16 = 0.5625
fun getScreenAspect(): Float {
	try {
		val ctx: Context = UTSAndroid.getAppContext()!!;
		val dm: DisplayMetrics = ctx.resources.displayMetrics;
		val sw = dm.widthPixels;
		val sh = dm.heightPixels;
		if (sw <= 0 || sh <= 0) {
			return 0.5625f;
		}
		// For example, a 1080x2400 display gives 1080/2400 = 0.45.
		val small = if (sw < sh) sw else sh;
		val big = if (sw < sh) sh else sw;
		return small.toFloat() / big.toFloat();
	} catch (err: Throwable) {
		console.log("ust-onnx getScreenAspect error:", err.message);
		return 0.5625f;
	}
}

// 从 src 中心裁出"屏幕预览框等效区域"，比例按设备真实屏幕宽高比走
// 这样和用户在摄像头界面看到的取景视觉对齐，而不是一个虚拟 1:1 的正方形
fun centerCropScreen(src: Bitmap): Bitmap {
	val w = src.width;
	val h = src.height;
	val aspect = getScreenAspect();
	// 宽 = 高 × aspect；超出图宽时改用整宽反推高
	var targetW = (h.toFloat() * (aspect)).toInt();
	var targetH = h;
	if (targetW > w) {
		targetW = w;
		targetH = (w.toFloat() / (aspect)).toInt();
		if (targetH > h) {
			targetH = h;
		}
	}
	var l = (w - targetW) / 2;
	var t = (h - targetH) / 2;
	if (l < 0) {
		l = 0;
	}
	if (t < 0) {
		t = 0;
	}
	// These clamps keep the rectangle inside the source and at least 1 px on each side, which
	// createBitmap requires.
	if (targetW < 1) {
		targetW = 1;
	}
	if (targetH < 1) {
		targetH = 1;
	}
	if (l + targetW > w) {
		targetW = w - l;
	}
	if (t + targetH > h) {
		targetH = h - t;
	}
	// createBitmap can return src itself when the rectangle covers the whole image, so embed
	// compares before recycling.
	return Bitmap.createBitmap(src, l, t, targetW, targetH);
}

// 保存 bitmap 到系统相册（Pictures/gddl-onnx 目录）
fun saveBitmapToAlbum(bmp: Bitmap, displayName: String) {
	try {
		val ctx: Context = UTSAndroid.getAppContext()!!;
		val resolver = ctx.contentResolver;
		val values = ContentValues();
		values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
			// Before Android Q, RELATIVE_PATH isn't set, so the image goes to the provider's
			// default location.
			values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/gddl-onnx");
		}
		val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		if (uri == null) {
			console.log("ust-onnx saveToAlbum insert 返回 null");
			return;
		}
		val os = resolver.openOutputStream(uri);
		if (os == null) {
			console.log("ust-onnx saveToAlbum openOutputStream 返回 null");
			return;
		}
		// use closes the stream even if compress throws. Every error is only logged, so a failed
		// save never stops embed.
		os.use {
			bmp.compress(Bitmap.CompressFormat.JPEG, 95, os);
			os.flush();
		}
		console.log("ust-onnx saveToAlbum 成功: " + displayName);
	} catch (err: Throwable) {
		console.log("ust-onnx saveToAlbum error:", err.message);
	}
}

// 逐级减半下采，避免大跨度缩放的高频走样
fun downscaleStepwise(src: Bitmap, dstW: Int, dstH: Int): Bitmap {
	var cur = src;
	var w = cur.width;
	var h = cur.height;
	// 每次缩到上一段的一半，直到接近目标 2 倍再做最后一段
	while (w > dstW * 2 && h > dstH * 2) {
		w = w / 2;
		h = h / 2;
		val tmp = Bitmap.createScaledBitmap(cur, w, h, true);
		// Intermediate bitmaps are recycled, but src never is. Freeing src is left to the caller.
		if (cur != src) cur.recycle();
		cur = tmp;
	}
	val out = Bitmap.createScaledBitmap(cur, dstW, dstH, true);
	// The final scale may return cur itself when the size already matches, so cur is not recycled
	// in that case.
	if (cur != src && cur != out) cur.recycle();
	return out;
}

// 按短边 resize 的比例，在原图上算出中心 size×size 框，裁出后再缩到 size×size
fun resizeAndCenterCrop(src: Bitmap, resize: Int, size: Int): Bitmap {
	val w = src.width;
	val h = src.height;
	// 短边目标：较短那一侧拉到 resize，长边按比例同步
	val scale: Float = if (w < h) resize.toFloat() / w.toFloat() else resize.toFloat() / h.toFloat();
	// 中心裁一块等效 size×size × 1/scale 的矩形框（映射回原图坐标系）
	// 原图上期望的 crop 边长 = size / scale
	val srcL = ((w.toFloat() * scale - size.toFloat()) / 2.0f / scale).toInt();
	val srcT = ((h.toFloat() * scale - size.toFloat()) / 2.0f / scale).toInt();
	val srcW = (size.toFloat() / scale).toInt();
	val srcH = (size.toFloat() / scale).toInt();
	var l: Int = srcL;
	var t: Int = srcT;
	var sw: Int = srcW;
	var sh: Int = srcH;
	if (l < 0) l = 0;
	if (t < 0) t = 0;
	if (sw < 1) sw = 1;
	if (sh < 1) sh = 1;
	// Width and height are trimmed so the crop never runs past the right or bottom edge.
	if (l + sw > w) sw = w - l;
	if (t + sh > h) sh = h - t;
	// 从原图直接裁出 crop 区域（已经是缩放前的坐标系）
	val cropped = Bitmap.createBitmap(src, l, t, sw, sh);
	// 逐级重采样到 size×size
	val out = downscaleStepwise(cropped, size, size);
	// The intermediate crop is freed. src stays owned by the caller.
	if (cropped != out && cropped != src) cropped.recycle();
	return out;
}

// Bitmap → CHW float（NCHW，RGB 顺序）：像素 /255 后按均值/方差标准化
fun bitmapToFloatBuffer(cropped: Bitmap, size: Number): FloatBuffer {
	val s = size.toInt();
	val pixels = IntArray(s * s);
	// The bitmap must be at least s×s. resizeAndCenterCrop supplies exactly that size.
	cropped.getPixels(pixels, 0, s, 0, 0, s, s);
	val total = s * s;

	// Each pixel needs 3 floats of 4 bytes. A direct buffer in native order can be passed straight
	// to createTensor with shape [1,3,s,s].
	val bb = ByteBuffer.allocateDirect(total * 4 * 3);
	bb.order(ByteOrder.nativeOrder());
	val fb = bb.asFloatBuffer();
	val inv255 = (1.0 / 255.0).toFloat();
	// The layout is planar: all R values, then all G, then all B. A full-red pixel gives (1.0 −
	// 0.485)/0.229 ≈ 2.249 in the R plane.
	for (i in 0 until total) {
		fb.put((((pixels[i] shr 16) and 0xFF) * inv255 - MEAN_R) / STD_R);
	}
	for (i in 0 until total) {
		fb.put((((pixels[i] shr 8) and 0xFF) * inv255 - MEAN_G) / STD_G);
	}
	for (i in 0 until total) {
		fb.put(((pixels[i] and 0xFF) * inv255 - MEAN_B) / STD_B);
	}
	// The buffer is rewound so the tensor reads from position 0 rather than from the end of the
	// writes.
	fb.rewind();
	return fb;
}

// L2 归一化（原地修改）
fun l2Normalize(vec: FloatArray) {
	val n = vec.size;
	var sum = 0.0f;
	for (i in 0 until n) {
		val v = vec[i];
		sum = sum + v * v;
	}
	// An all-zero vector is left as it is. Otherwise [3, 4] becomes [0.6, 0.8].
	if (sum <= 0.0f) return;
	val norm = Math.sqrt(sum.toDouble()).toFloat();
	if (norm <= 0.0f) return;
	for (i in 0 until n) {
		vec[i] = vec[i] / norm;
	}
}

fun runWarmup() {
	// Does nothing without a loaded model. Errors are only logged, so a failed warmup never fails
	// loadModel.
	if (session == null || ortEnv == null) return;
	try {
		val s = inputSize.toInt();
		// 全零 dummy 输入，仅用于预热
		val bb = ByteBuffer.allocateDirect(s * 12 * s);
		bb.order(ByteOrder.nativeOrder());
		val fb = bb.asFloatBuffer();
		val tensor = OnnxTensor.createTensor(ortEnv!!, fb, longArrayOf(1, 3, s.toLong(), s.toLong()));
		tensor.use {
			val inputs = HashMap<String, OnnxTensor>();
			inputs[inputName] = tensor;
			// The outputs are closed at once because only the run itself matters here.
			session!!.run(inputs).close();
		}
	} catch (err: Throwable) {
		console.log("ust-onnx warmup error:", err.message);
	}
}

fun loadModel(options: LoadModelOptions?): UTSPromise<Boolean> {
	return UTSPromise<Boolean> { resolve, reject ->
		getExecutor().execute {
			try {
				val ctx: Context = UTSAndroid.getAppContext()!!;
				// A given inputSize is kept even if the session creation below fails.
				if (options != null && options.inputSize != null) {
					inputSize = options.inputSize!!;
				}
				if (ortEnv == null) {
					ortEnv = OrtEnvironment.getEnvironment();
				}
				// The old session is closed first. If the new load then fails, session stays null
				// and embed rejects until a load succeeds.
				if (session != null) {
					session!!.close();
					session = null;
				}
				val modelPath = resolveModelPath(ctx, options);
				val so = OrtSession.SessionOptions();
				so.setIntraOpNumThreads(2);
				session = ortEnv!!.createSession(modelPath, so);
				// 取模型的第一个输入名
				val names = session!!.getInputNames();
				for (n in names) {
					inputName = n;
					break;
				}
				if (options != null && options.warmup == true) {
					runWarmup();
				}
				// The promise resolves only after the optional warmup has finished.
				resolve(true);
			} catch (err: Throwable) {
				console.log("ust-onnx loadModel error:", err.message);
				reject(err.message ?: "loadModel failed");
			}
		};
	};
}

fun embed(imagePath: String, options: EmbedOptions?): UTSPromise<EmbedResult> {
	return UTSPromise<EmbedResult> { resolve, reject ->
		getExecutor().execute {
			try {
				if (session == null || ortEnv == null) {
					reject("model not loaded");
					return@execute;
				}
				val resolvedPath = resolveImagePath(imagePath);
				val decoded = decodeBitmapSafely(resolvedPath, resizeSize.toInt());
				if (decoded == null) {
					reject("decode image failed: " + resolvedPath);
					return@execute;
				}
				// 修复 EXIF 方向
				val fixed = applyExifOrientation(resolvedPath, decoded);
				// Timing starts after decoding and orientation, so elapsed time covers cropping,
				// album saves, tensor building, inference and normalization.
				val t0 = System.currentTimeMillis();
				// 屏幕框中心裁 → resize → 中心裁 inputSize
				val saveToAlbum = options != null && options.saveToAlbum == true;
				// One timestamp names both saved images, so the two files can be matched up.
				val ts = System.currentTimeMillis();
				val screenCrop = centerCropScreen(fixed);
				if (screenCrop != fixed) fixed.recycle();
				if (saveToAlbum) saveBitmapToAlbum(screenCrop, "gddl_screen_" + ts + ".jpg");
				val cropped = resizeAndCenterCrop(screenCrop, resizeSize.toInt(), inputSize.toInt());
				if (screenCrop != cropped) screenCrop.recycle();
				if (saveToAlbum) saveBitmapToAlbum(cropped, "gddl_model224_" + ts + ".jpg");
				val fb = bitmapToFloatBuffer(cropped, inputSize);
				// Safe to free here, because the pixels have already been copied into fb.
				cropped.recycle();
				val s = inputSize.toInt();
				val tensor = OnnxTensor.createTensor(ortEnv!!, fb, longArrayOf(1, 3, s.toLong(), s.toLong()));
				// use closes the input tensor after the run, even if the run throws.
				val arr = tensor.use {
					val inputs = HashMap<String, OnnxTensor>();
					inputs[inputName] = tensor;
					session!!.run(inputs).use { result ->
						// Only the first output is read. Its floats are copied out before result is
						// closed.
						val out = result.get(0) as OnnxTensor;
						val outBuf = out.getFloatBuffer();
						val floats = FloatArray(outBuf.remaining());
						outBuf.get(floats);
						floats
					}
				};
				// The output length is reported as the vector's dimension.
				val n = arr.size;
				val needNorm = options != null && options.l2normalize == true;
				if (needNorm) {
					l2Normalize(arr);
				}
				val outArr = UTSArray<Number>();
				for (i in 0 until n) {
					// Each value is widened to Double to fill the UTSArray of Number.
					outArr.push(arr[i].toDouble());
				}
				val t1 = System.currentTimeMillis();
				resolve(EmbedResult(n.toDouble(), outArr, (t1 - t0).toDouble(), lastCroppedPath));
			} catch (err: Throwable) {
				console.log("ust-onnx embed error:", err.message);
				reject(err.message ?: "embed failed");
			}
		};
	};
}

// Runs on the model's executor, after any queued load or embed job, so no running job loses its session.
fun release() {
	getExecutor().execute {
		try {
			// After this runs, embed rejects until loadModel is called again, and that call gets a
			// fresh environment from getEnvironment.
			if (session != null) {
				session!!.close();
				session = null;
			}
			if (ortEnv != null) {
				ortEnv!!.close();
				ortEnv = null;
			}
		} catch (err: Throwable) {
			console.log("ust-onnx release error:", err.message);
		}
	};
}

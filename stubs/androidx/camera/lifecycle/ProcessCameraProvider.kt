// Stand-in for CameraX's camera provider (a device): binds use cases to a lifecycle owner and hands back the camera.
package androidx.camera.lifecycle

import android.content.Context
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.UseCase
import androidx.lifecycle.LifecycleOwner
import java.util.concurrent.Executor

class ProcessCameraProvider private constructor() {
    fun unbindAll() {}

    /**
     * Binds nothing and returns a new Camera; CameraX binds the use cases to the owner's
     * lifecycle.
     */
    fun bindToLifecycle(owner: LifecycleOwner, selector: CameraSelector, vararg useCases: UseCase) = Camera()

    /** The provider, ready at once. */
    class Future(private val provider: ProcessCameraProvider) {
        fun addListener(listener: Runnable, executor: Executor) = executor.execute(listener)
        fun get() = provider
    }

    companion object {
        private val instance = ProcessCameraProvider()
        fun getInstance(context: Context) = Future(instance)
    }
}

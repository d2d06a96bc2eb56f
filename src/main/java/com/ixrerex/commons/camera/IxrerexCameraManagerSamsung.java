/*
 * Drives one device camera through the Samsung camera SDK. It streams the preview to a TextureView
 * and turns each YUV_420_888 frame from an ImageReader into an NV21 byte array for the camera
 * callback. When the surface texture appears, openCamera picks the camera and preview size, sets
 * the view transform and opens the device asynchronously. DeviceStateCallback then builds the
 * preview session, and CaptureSessionStateCallback picks the focus mode and starts the repeating
 * request. A one-permit semaphore orders opening, closing and session creation. Focus taps, flash
 * and pausing all edit one shared request builder and resubmit it.
 */
package com.ixrerex.commons.camera;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.Image;
import android.media.ImageReader;
import android.os.Build;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.Surface;
import android.view.TextureView;

import com.ixrerex.commons.log.Log;
import com.ixrerex.commons.utils.DeviceRotationManager;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.camera.SCamera;
import com.samsung.android.sdk.camera.SCameraCaptureSession;
import com.samsung.android.sdk.camera.SCameraCharacteristics;
import com.samsung.android.sdk.camera.SCameraDevice;
import com.samsung.android.sdk.camera.SCameraManager;
import com.samsung.android.sdk.camera.SCameraMetadata;
import com.samsung.android.sdk.camera.SCaptureRequest;
import com.samsung.android.sdk.camera.SCaptureResult;
import com.samsung.android.sdk.camera.STotalCaptureResult;
import com.samsung.android.sdk.camera.internal.SDKUtil;

import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

/**
 * Camera control for Samsung devices using the Samsung camera SDK
 *
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP_MR1)
public class IxrerexCameraManagerSamsung extends IxrerexCameraManager implements ImageReader.OnImageAvailableListener {

    /**
     * Device models for which hasSupportedCamera returns false whatever the camera reports; each
     * entry is compared for exact equality with Build.MODEL.
     */
    private static final String[] BLACKLIST = new String[]{
            "SC-04F",
            "SCL23",
            "SM-G900H",
            "SM-G9008W",
            "SM-G9009W",
            "SM-G900F",
            "SM-G900FQ",
            "SM-G900I",
            "SM-G900M",
            "SM-G900MD",
            "SM-G900T1",
            "SM-G900T4",
            "SM-G900R7",
            "SAMSUNG-SM-G900AZ",
            "SAMSUNG-SM-G900A",
            "SM-G900W8",
            "SM-G9006W",
            "SM-G900K",
            "SM-G900L",
            "SM-G900R6",
            "SM-G900S",
            "SM-G900P",
            "SM-S903VL",
            "SM-G900T",
            "SM-G900T3",
            "SM-G900R4",
            "SM-G900V",
            "SM-G900X",
            "SM-G906K",
            "SM-G906L",
            "SM-G906S",
            "SC-02G",
            "SM-G870F0",
            "SM-G870F",
            "SAMSUNG-SM-G870A",
            "SM-G870W",
            "SM-G900FD",
            "SM-G900FG",
            "SM-G860P",
            "SM-G901F",
            "SM-G800H",
            "SM-G800F",
            "SM-G800Y",
            "SM-G800R4",
            "SM-G903F",
            "NSM-G903M",
            "SM-G903W",
            "SM-G800HQ",
            "SM-G800M",
            "SAMSUNG-SM-G800A",
            "SM-G800X",
            "SM-G800Y"

    };
    /**
     * Single permit shared by openCamera, closeCamera and createCameraPreviewSession; a Semaphore
     * is not reentrant, so any thread holding the permit must release it before calling a method
     * that acquires it.
     */
    private Semaphore cameraOpenCloseLock = new Semaphore(1);

    private SCameraDevice cameraDevice;
    /**
     * Device whose close was started by closeCamera; DeviceStateCallback.onClosed hands back the
     * permit only when the closed device is this one.
     */
    private SCameraDevice closingDevice;
    private ImageReader imageReader;
    private SCameraCaptureSession cameraCaptureSession;
    /**
     * Non-null while a frame conversion is queued or running; onImageAvailable posts no second
     * handler meanwhile, and ImageHandler clears it when it finishes.
     */
    private ImageHandler imageHandler = null;

    /**
     * Autofocus modes of the current camera, filled by setUpCameraOutputs and read by
     * CaptureSessionStateCallback.onConfigured to pick the AF mode.
     */
    private Vector<Integer> focusModes;
    private String cameraId;
    private SCameraCharacteristics cameraCharacteristics;
    /**
     * Sensor orientation in degrees from the characteristics; configureTransform adds it to the
     * display-based angle.
     */
    private int orientation;
    
    private HandlerThread backgroundThread;
    /**
     * Handler on backgroundThread; it receives device state, capture results and image-available
     * events, and it runs ImageHandler. It is null after destroy.
     */
    private Handler backgroundHandler;

    /**
     * One instance of each callback serves every session and request this object creates.
     */
    private final CaptureSessionStateCallback captureSessionStateCallback = new CaptureSessionStateCallback();
    private final CaptureSessionCaptureCallback captureSessionCaptureCallback = new CaptureSessionCaptureCallback();
    /**
     * The one request builder shared by preview, focus and flash; changes reach the camera only
     * when setRepeatingRequest or a capture builds it. It is reset to null when session creation
     * fails.
     */
    private SCaptureRequest.Builder previewRequestBuilder;
    /**
     * SDK entry object created lazily by getCameraManager and reused for every later lookup and
     * open.
     */
    private SCamera camera;

    /**
     * The background thread starts here so its handler exists before any open; the camera itself
     * opens only once the surface texture becomes available.
     */
    IxrerexCameraManagerSamsung(TextureView textureView, ICameraCallback cameraCallback, DeviceRotationManager rotationManager, boolean useFrontFacingCamera, boolean enableFlashWithStart) throws Exception {
        super(textureView, cameraCallback, rotationManager, useFrontFacingCamera, enableFlashWithStart);
        startBackgroundThread();
    }

    /**
     * Returns true only on a Samsung device not in BLACKLIST whose first camera offers a
     * SurfaceTexture output of at least 1920x1080 in both dimensions. A null value from the SDK
     * surfaces as a NullPointerException and counts as unsupported. It initializes its own
     * SCamera, separate from the camera field.
     */
    public static boolean hasSupportedCamera(Context context) {
        try {
            // Check for blacklisted devices where camera does not work as expected
            if (!SsdkVendorCheck.isSamsungDevice() || Arrays.asList(BLACKLIST).contains(Build.MODEL)) {
                return false;
            }

            // Exclude devices without appropriate camera resolution
            SCamera camera = new SCamera();
            camera.initialize(context);
            SCameraManager manager = camera.getSCameraManager();
            // Only the first listed camera is checked, which need not be the camera later opened.
            SCameraCharacteristics characteristics = manager.getCameraCharacteristics(manager.getCameraIdList()[0]);
            StreamConfigurationMap map = characteristics.get(SCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
            Size sizeSelected = IxrerexCameraManagerSamsung.getBestPreviewSize(map.getOutputSizes(SurfaceTexture.class));
            // The best size must pass both bounds: 1920x1080 passes, while 2560x960 fails because
            // 960 < 1080.
            return sizeSelected.width >= 1920 && sizeSelected.height >= 1080;
        } catch (CameraAccessException e) {
            return false;
        } catch (NullPointerException e) {
            return false;
        } catch (SsdkUnsupportedException e) {
            return false;
        }
    }

    /**
     * Initializes a fresh SCamera on each call and returns 0 after logging when the SDK is
     * unsupported or camera access fails.
     */
    public static int getNumberOfCameras(Context context) {
        try {
            SCamera camera = new SCamera();
            camera.initialize(context);
            return camera.getSCameraManager().getCameraIdList().length;
        } catch (CameraAccessException e) {
            Log.d(e.getMessage());
        } catch (SsdkUnsupportedException e) {
            Log.d(e.getMessage());
        }

        return 0;
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // The camera opens only here because createCameraPreviewSession needs the texture to
        // exist.
        openCamera(width, height, rotationManager.isPortrait(), rotationManager.getDisplayRotation());
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        // Only the view matrix and preview properties are recomputed; the preview size and session
        // stay as they are.
        configureTransform(width, height, rotationManager.isPortrait(), rotationManager.getDisplayRotation());
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // Returning false tells TextureView not to release the SurfaceTexture itself.
        return false;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public boolean isFlashSupported() {
        // False until setUpCameraOutputs has loaded the characteristics.
        return cameraCharacteristics != null ? cameraCharacteristics.get(SCameraCharacteristics.FLASH_INFO_AVAILABLE) : false;
    }

    /**
     * Sensor orientation of the last camera set up, or 0 before any setup.
     */
    public int getOrientation(){
        return orientation;
    }

    @Override
    public boolean hasMultipleCameras() {
        // Queries the SDK on every call through getNumberOfCameras, which initializes a new
        // SCamera.
        return getNumberOfCameras(textureView.getContext()) > 1;
    }

    @Override
    public void setCameraFacing(boolean useFrontFacing) {
        // Picks the first camera id whose lens faces the wanted way and leaves cameraId null when
        // none matches, so setUpCameraOutputs later falls back to the first id. frontFacing is
        // overwritten for each camera inspected. The camera is not reopened here.
        cameraId = null;
        try {
            SCameraManager cameraManager = getCameraManager();
            for (int i = 0; i < cameraManager.getCameraIdList().length; i++) {
                SCameraCharacteristics characteristic = cameraManager.getCameraCharacteristics(cameraManager.getCameraIdList()[i]);
                frontFacing = characteristic.get(SCameraCharacteristics.LENS_FACING) == SCameraCharacteristics.LENS_FACING_FRONT;
                if (useFrontFacing && frontFacing) {
                    cameraId = cameraManager.getCameraIdList()[i];
                    break;
                } else if (!useFrontFacing && characteristic.get(SCameraCharacteristics.LENS_FACING) == SCameraCharacteristics.LENS_FACING_BACK) {
                    cameraId = cameraManager.getCameraIdList()[i];
                    break;
                }
            }
        } catch (CameraAccessException e) {
            cameraId = null;
            Log.printStackTrace(e);
        }
    }

    @Override
    public void requestFocus(int x, int y) {
        try {
            Rect sensorSize = cameraCharacteristics.get(SCameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);

            RectF mPreviewRect = new RectF(0, 0, previewSize.width, previewSize.height);

            Matrix originalToCamera = new Matrix();
            // CENTER keeps the aspect ratio. For example, a 1920x1080 preview in a 4032x3024 array
            // scales by min(2.1, 2.8) = 2.1, giving a height of 2268 and a vertical offset of
            // (3024 - 2268) / 2 = 378.
            originalToCamera.setRectToRect(mPreviewRect, new RectF(sensorSize), Matrix.ScaleToFit.CENTER);

            originalToCamera.postRotate(previewProperties.orientation, sensorSize.centerX(), sensorSize.centerY());

            RectF mFocusRectF = new RectF();
            Rect mFocusCameraRect = new Rect();
            originalToCamera.mapRect(mFocusRectF, CameraUtils.surfaceToPreview(previewProperties, new Rect(x - 50, y - 50, x + 50, y + 50)));
            mFocusRectF.roundOut(mFocusCameraRect);

            // In auto or macro mode a tap starts an AF trigger; later taps are ignored until
            // CaptureSessionCaptureCallback sees a locked AF state and clears focusing.
            if (manualFocusEnabled) {
                if (focusing) {
                    return;
                }
                focusing = true;
                previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCameraMetadata.CONTROL_AF_TRIGGER_START);
            }


            boolean canSetRegions = false;
            // A region is sent only when the camera supports at least one AF region; 1000 is the
            // highest metering weight.
            if (cameraCharacteristics.get(SCameraCharacteristics.CONTROL_MAX_REGIONS_AF) != null && cameraCharacteristics.get(SCameraCharacteristics.CONTROL_MAX_REGIONS_AF) > 0) {
                canSetRegions = true;
                MeteringRectangle[] meteringRectangle = {new MeteringRectangle(mFocusCameraRect, 1000)};
                previewRequestBuilder.set(
                        SCaptureRequest.CONTROL_AF_REGIONS,
                        meteringRectangle
                );
            }

            // With continuous AF and no region support nothing changed, so no request is
            // resubmitted.
            if (canSetRegions || manualFocusEnabled) {
                setRepeatingRequest();
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    @Override
    public void setFlash(boolean on) {
        // Ignored before the first preview request exists. Otherwise TORCH keeps the light on
        // during preview. While paused, setRepeatingRequest sends nothing, so the builder holds
        // the mode until the preview restarts.
        if (previewRequestBuilder != null && isFlashSupported()) {
            flashOn = on;
            previewRequestBuilder.set(SCaptureRequest.FLASH_MODE, on ? SCaptureRequest.FLASH_MODE_TORCH : SCaptureRequest.FLASH_MODE_OFF);
            try{
                setRepeatingRequest();
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        }
    }

    @Override
    public void addCallbackBuffer() {
        // SamsungCamera needs no frame buffers
    }

    @Override
    public void startPreview() {
        // Clearing the pause flag must come first because setRepeatingRequest sends nothing while
        // paused; if resubmission fails, the whole camera is reopened.
        if (cameraCaptureSession != null) {
            pausePreview = false;
            try {
                setRepeatingRequest();
            } catch (Exception e) {
                Log.printStackTrace(e);
                reinitCamera();
            }
        }
    }

    @Override
    public void reinitCamera() {
        // Reopens with the view's current size and rotation through openCamera, so it waits on the
        // open/close lock like any open.
        openCamera(textureView.getWidth(), textureView.getHeight(), rotationManager.isPortrait(), rotationManager.getDisplayRotation());
    }

    @Override
    public void stopPreview(boolean pause) {
        Log.d("stopPreview");
        if (cameraCaptureSession == null) {
            return;
        }

        try {
            pausePreview = pause;
            cameraCaptureSession.stopRepeating();
            // A single capture with FLASH_MODE_OFF switches the torch off. The builder keeps that
            // mode, so a later startPreview resumes without the torch unless setFlash is called
            // again.
            if (isFlashOn()) {
                previewRequestBuilder.set(SCaptureRequest.FLASH_MODE, SCaptureRequest.FLASH_MODE_OFF);
                cameraCaptureSession.capture(previewRequestBuilder.build(), captureSessionCaptureCallback, backgroundHandler);
            }
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    @Override
    public void destroy() {
        // The camera is closed with pause set before the thread is quit; only the constructor
        // starts the background thread, so this instance cannot run camera work afterwards.
        Log.d("destroy");
        closeCamera(true);
        stopBackgroundThread();
    }

    @Override
    public void changeCamera() {
        // Steps to the next id in the platform camera list and wraps to the first. For ids
        // ["0","1"] with current "1", indexOf gives 1 and adding 1 gives 2, which equals the
        // length, so the index becomes 0. An id missing from the list gives -1 + 1 = 0.
        closeCamera(false);

        CameraManager manager = (CameraManager) textureView.getContext().getSystemService(Context.CAMERA_SERVICE);

        try {
            //open next available camera
            int index = 0;
            if (cameraId != null) {
                index = Arrays.asList(manager.getCameraIdList()).indexOf(cameraId) + 1;
                if (index == manager.getCameraIdList().length) {
                    index = 0;
                }
            }
            cameraId = manager.getCameraIdList()[index];
        } catch (Exception e) {
            Log.printStackTrace(e);
        }
        // If the lookup throws, the previous id is kept and the same camera is reopened;
        // setUpCameraOutputs replaces an id the SDK does not know with its first one.
        reinitCamera();
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        try {
            Log.d("onImageAvailable");
            if (reader == null) {
                return;
            }

            if (backgroundHandler != null) {
                if (imageHandler == null && !pausePreview) {
                    Log.d("onImageAvailable - post ImageHandler");
                    imageHandler = new ImageHandler(reader);
                    backgroundHandler.post(imageHandler);
                }
            }

        } catch (Exception e) {
            Log.printStackTrace(e);
        }
    }

    /**
     * get camera manager
     *
     * @return SCameraManager
     * @throws CameraAccessException
     */
    private synchronized SCameraManager getCameraManager() throws CameraAccessException {
        // Synchronized so concurrent callers share one SCamera; an unsupported SDK is rethrown as
        // CameraAccessException with its type code, so callers handle a single exception type.
        if (camera == null) {
            try {
                camera = new SCamera();
                camera.initialize(textureView.getContext());
            } catch (SsdkUnsupportedException e) {
                throw new CameraAccessException(e.getType(), e.getMessage());
            }
        }
        return camera.getSCameraManager();
    }

    /**
     * get biggest size
     *
     * @param sizes supported sizes
     *
     * @return biggest size
     */
    private static Size getBestPreviewSize(android.util.Size[] sizes) {
        // Starts from the last size and switches to any size at least as large in both dimensions,
        // so the outcome depends on order. For [1920x1080, 1440x1440] it starts at 1440x1440 and
        // keeps it, since 1080 < 1440. Expects a non-empty array.
        android.util.Size maxSize = sizes[sizes.length - 1];
        for (android.util.Size size : sizes) {
            if (size.getWidth() >= maxSize.getWidth() && size.getHeight() >= maxSize.getHeight()) {
                maxSize = size;
            }
        }
        return new Size(maxSize.getWidth(), maxSize.getHeight());
    }

    /**
     * choose a preview size matching the requested size
     *
     * @param sizes supported sizes
     *
     * @return chosen preview size
     */
    private Size getRequestedPreviewSize(android.util.Size[] sizes) {
        // The candidate moves to each size that covers either the requested size or the current
        // candidate. For request 1920x1080 and [4032x3024, 1920x1080, 1280x720] the result is
        // 1920x1080. The ascending list [1280x720, 1920x1080, 4032x3024] ends at 4032x3024.
        android.util.Size maxSize = sizes[0];
        for (android.util.Size size : sizes) {
            if ((size.getWidth() >= requestedSize.width && size.getHeight() >= requestedSize.height) || (size.getWidth() >= maxSize.getWidth() && size.getHeight() >= maxSize.getHeight())) {
                maxSize = size;
            }
        }
        return new Size(maxSize.getWidth(), maxSize.getHeight());
    }

    /**
     * setup camera
     */
    private void setUpCameraOutputs() {
        // Sets the per-camera state used later: id, characteristics, facing, sensor orientation,
        // AF modes, preview size and a fresh ImageReader. On an access error or a null
        // characteristic, cameraId becomes null, while fields set before the failure keep their
        // new values.
        try {
            SCameraManager cameraManager = getCameraManager();

            // An unset or unknown id falls back to the first camera in the SDK list.
            if (cameraId == null || Arrays.asList(cameraManager.getCameraIdList()).indexOf(cameraId) == -1) {
                cameraId = cameraManager.getCameraIdList()[0];
            }

            cameraCharacteristics = cameraManager.getCameraCharacteristics(cameraId);
            int mSupportedHardwareLevel = cameraCharacteristics.get(SCameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);

            frontFacing = cameraCharacteristics.get(SCameraCharacteristics.LENS_FACING) == SCameraCharacteristics.LENS_FACING_FRONT;
            orientation = cameraCharacteristics.get(SCameraCharacteristics.SENSOR_ORIENTATION);

            focusModes = new Vector<>();
            for (int available : cameraCharacteristics.get(SCameraCharacteristics.CONTROL_AF_AVAILABLE_MODES)) {
                focusModes.add(available);
            }

            StreamConfigurationMap map = cameraCharacteristics.get(SCameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            // Defaults the request to 1920x1080 when the caller set none; the value stays in
            // requestedSize for later opens.
            if (requestedSize == null) {
                requestedSize = new Size(1920, 1080);
            }
            previewSize = getRequestedPreviewSize(map.getOutputSizes(SurfaceTexture.class));

            // Closing the previous reader releases its buffers before a reader of the new size
            // replaces it.
            if (imageReader != null) {
                imageReader.close();
            }
            // Holds at most 2 images at once, and its events arrive on backgroundHandler.
            imageReader = ImageReader.newInstance(previewSize.width, previewSize.height, ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(this, backgroundHandler);

        } catch (CameraAccessException e) {
            cameraId = null;
            Log.printStackTrace(e);

        } catch (NullPointerException e1) {
            cameraId = null;
        }
    }

    /**
     * open camera
     */
    private void openCamera(int viewWidth, int viewHeight, boolean isPortrait, int displayRotation) {
        // setUpCameraOutputs must fix previewSize before configureTransform uses it and before the
        // device opens. The open itself is asynchronous and continues in
        // DeviceStateCallback.onOpened. Errors other than access errors, including a 2.5 s lock
        // timeout, reach onCameraError.
        setUpCameraOutputs();

        configureTransform(viewWidth, viewHeight, isPortrait, displayRotation);

        try {
            // The permit is handed back by the DeviceStateCallback methods, or here if the open
            // call throws, so the next open or close waits until the device reports a state.
            if (!cameraOpenCloseLock.tryAcquire(2500, TimeUnit.MILLISECONDS)) {
                throw new Exception("Time out waiting to lock camera opening.");
            }

            try {
                getCameraManager().openCamera(cameraId, new DeviceStateCallback(), backgroundHandler);
            } catch (Exception e) {
                cameraOpenCloseLock.release();
                throw e;
            }

        } catch (CameraAccessException e) {
            Log.printStackTrace(e);

        } catch (Exception e1) {
            // An interrupted wait is wrapped so the callback gets a RuntimeException that keeps
            // the original cause.
            if (e1 instanceof InterruptedException) {
                e1 = new RuntimeException("Interrupted while trying to lock camera closing.", e1);
            }
            if (cameraCallback != null) {
                cameraCallback.onCameraError(e1);
            }
        }
    }

    /**
     * close camera
     *
     * @param stop passed to stopPreview as pause flag
     */
    private void closeCamera(boolean stop) {
        Log.d("closeCamera");
        // The preview stops first so no repeating request runs during teardown; acquire then waits
        // without a time limit until any pending open has reported a state.
        try {
            stopPreview(stop);
            // The permit taken here is released in this method only when no device is open;
            // otherwise DeviceStateCallback.onClosed returns it once the device close completes.
            cameraOpenCloseLock.acquire();

            // cameraCaptureSession is cleared later by CaptureSessionStateCallback.onClosed, not
            // here.
            if (cameraCaptureSession != null) {
                Log.d("closeCamera - cameraCaptureSession");
                cameraCaptureSession.abortCaptures();
                cameraCaptureSession.close();
            }

            if (cameraDevice != null) {
                Log.d("closeCamera - cameraDevice");
                // Recording the device lets onClosed recognise this close and return the permit.
                closingDevice = cameraDevice;
                cameraDevice.close();
            } else {
                cameraOpenCloseLock.release();
            }

            // The reader is dropped here; setUpCameraOutputs creates a new one on the next open.
            if (imageReader != null) {
                Log.d("closeCamera - imageReader");
                imageReader.close();
                imageReader = null;
            }

        } catch (Exception e1) {
            Log.d(" - exception:");
            Log.printStackTrace(e1);
            if (e1 instanceof InterruptedException) {
                e1 = new RuntimeException("Interrupted while trying to lock camera closing.", e1);
            }

            if (cameraCallback != null) {
                cameraCallback.onCameraError(e1);
            }
        }
    }

    /**
     * start thread
     */
    private void startBackgroundThread() {
        // Does nothing if the thread already exists, so the handler is never replaced while in
        // use.
        if (backgroundThread == null) {
            Log.d("startBackgroundThread");
            backgroundThread = new HandlerThread("CameraBackground");
            backgroundThread.start();
            backgroundHandler = new Handler(backgroundThread.getLooper());
        }

    }

    /**
     * stop thread
     */
    private void stopBackgroundThread() {
        Log.d("stopBackgroundThread");
        if (backgroundThread != null) {
            try {
                Log.d("stopBackgroundThread - not null");
                // quitSafely lets messages already due run before the looper stops, and join waits
                // for the thread to end; the nulled handler makes onImageAvailable post nothing
                // afterwards.
                backgroundThread.quitSafely();
                backgroundThread.join();
                backgroundThread = null;
                backgroundHandler = null;
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        }
    }

    /**
     * create session for preview
     */
    private void createCameraPreviewSession() {
        // Runs from onOpened. It builds a preview request that targets both the TextureView
        // surface and the ImageReader surface, then asks the device for a session with the same
        // two surfaces; the result arrives in CaptureSessionStateCallback. A missing texture
        // leaves previewRequestBuilder null, so onOpened stops there.
        try {
            // the lock is released before any error handling, so reinitCamera can acquire it again
            try {
                cameraOpenCloseLock.acquire();

                SurfaceTexture texture = textureView.getSurfaceTexture();
                if (texture == null) {
                    throw new Exception("Texture is null");
                }
                // Sizing the texture buffer to the chosen preview size keeps the camera output
                // consistent with the matrix built in configureTransform.
                texture.setDefaultBufferSize(previewSize.width, previewSize.height);

                Surface surface = new Surface(texture);

                if (cameraDevice == null) {
                    throw new IllegalStateException("Camera is null");
                }

                previewRequestBuilder = cameraDevice.createCaptureRequest(SCameraDevice.TEMPLATE_PREVIEW);
                previewRequestBuilder.addTarget(surface);

                previewRequestBuilder.addTarget(imageReader.getSurface());

                cameraDevice.createCaptureSession(Arrays.asList(new Surface[]{
                        surface,
                        imageReader.getSurface()
                }), captureSessionStateCallback, null);
            } finally {
                cameraOpenCloseLock.release();
            }

        } catch (CameraAccessException | IllegalStateException e1) {
            // A null builder makes onOpened return before the flash and availability callbacks;
            // access and state errors also trigger a full reopen.
            previewRequestBuilder = null;
            Log.printStackTrace(e1);
            reinitCamera();

        } catch (Exception e) {
            previewRequestBuilder = null;
            Log.printStackTrace(e);
        }
    }

    /**
     * send repeating preview request unless the preview is paused
     *
     * @throws Exception
     */
    private void setRepeatingRequest() throws Exception {
        // Does nothing without a session or while paused. Otherwise it rebuilds the request from
        // the builder, so every pending change (AF trigger, regions, flash) is sent together, and
        // results go to CaptureSessionCaptureCallback.
        if (cameraCaptureSession != null && !pausePreview) {
            Log.d("setRepeatingRequest");
            cameraCaptureSession.setRepeatingRequest(previewRequestBuilder.build(), captureSessionCaptureCallback, backgroundHandler);
        }
    }

    /**
     * Configures the necessary {@link Matrix} transformation to `textureView`. This method should
     * be
     * called after the camera preview size is determined in openCamera and also the size of
     * `textureView` is fixed.
     *
     * @param viewWidth The width of `textureView`
     * @param viewHeight The height of `textureView`
     */
    private void configureTransform(int viewWidth, int viewHeight, boolean isPortrait, int displayRotation) {
        // Returns before setUpCameraOutputs has chosen a preview size. The matrix maps the view
        // onto a buffer rectangle with preview width and height swapped, centred on the view, then
        // scales it up so the buffer covers the view.
        if (null == textureView || null == previewSize) {
            return;
        }
        previewProperties = new PreviewProperties();
        Matrix matrix = new Matrix();
        RectF viewRect = new RectF(0, 0, viewWidth, viewHeight);
        float centerX = viewRect.centerX();
        float centerY = viewRect.centerY();
        RectF bufferRect = new RectF(0, 0, previewSize.height, previewSize.width);
        bufferRect.offset(centerX - bufferRect.centerX(), centerY - bufferRect.centerY());
        matrix.setRectToRect(viewRect, bufferRect, Matrix.ScaleToFit.FILL);

        if (Surface.ROTATION_90 == displayRotation || Surface.ROTATION_270 == displayRotation) {
            float scale = Math.max(
                    (float) viewHeight / previewSize.height,
                    (float) viewWidth / previewSize.width);
            matrix.postScale(scale, scale, centerX, centerY);
            // ROTATION_90 (value 1) rotates by 90 * (1 - 2) = -90 degrees, and ROTATION_270 (value
            // 3) by +90. A 1920x1080 view with a 1920x1080 preview gets scale max(1080/1080,
            // 1920/1920) = 1.
            matrix.postRotate(90 * (displayRotation - 2), centerX, centerY);
        } else {
            // Unrotated displays compare each view side with the opposite preview side; a
            // 1080x1920 portrait view with a 1920x1080 preview gives max(1920/1920, 1080/1080) =
            // 1.
            float scale = Math.max(
                    (float) viewHeight / previewSize.width,
                    (float) viewWidth / previewSize.height);
            matrix.postScale(scale, scale, centerX, centerY);
            if (Surface.ROTATION_180 == displayRotation) {
                // ROTATION_180 has value 2, so this turns by 180 degrees.
                matrix.postRotate(90 * displayRotation, centerX, centerY);
            }
        }

        textureView.setTransform(matrix);

        int scaledWidth = 0;
        int scaledHeight = 0;
        float surfaceAspectRatio;
        // Long side over short side, so the ratio is at least 1 whatever the view orientation.
        if (viewWidth > viewHeight) {
            surfaceAspectRatio = (float) viewWidth / viewHeight;
        } else {
            surfaceAspectRatio = (float) viewHeight / viewWidth;
        }
        float previewAspectRatio = 0;
        if (null != previewSize) {
            previewAspectRatio = (float) previewSize.width / previewSize.height;
            // In portrait, the reported preview size has its sides swapped. A 1080x1920 view with
            // a 1920x1080 preview has equal ratios of 1.778, so scaledWidth is 1080 and
            // scaledHeight is 1920 / 1080 * 1080 = 1920.
            if (isPortrait) {
                previewProperties.preview = new Size(previewSize.height, previewSize.width);
                if (previewAspectRatio >= surfaceAspectRatio) {
                    scaledWidth = viewWidth;
                    scaledHeight = (int) ((float) previewSize.width / previewSize.height * viewWidth);
                } else if (previewAspectRatio < surfaceAspectRatio) {
                    scaledHeight = viewHeight;
                    scaledWidth = (int) (viewHeight / ((float) previewSize.width / previewSize.height));
                }
            } else {
                previewProperties.preview = new Size(previewSize.width, previewSize.height);
                // In landscape, a 2340x1080 view (ratio 2.167) with a 1920x1080 preview (ratio
                // 1.778) takes the first branch: width 2340 and height 2340 / 1.778 = 1316, which
                // overflows the view height.
                if (previewAspectRatio <= surfaceAspectRatio) {
                    scaledWidth = viewWidth;
                    scaledHeight = (int) (viewWidth / ((float) previewSize.width / previewSize.height));
                } else if (previewAspectRatio > surfaceAspectRatio) {
                    scaledHeight = viewHeight;
                    scaledWidth = (int) ((float) previewSize.width / previewSize.height * viewHeight);
                }
            }

            //calculate orientation
            int orientation = 0;
            // Display rotation maps the opposite way (90 to 270, 270 to 90), the front camera adds
            // 180, and the sensor orientation is added modulo 360. A back camera with sensor 90 at
            // ROTATION_90 gives (270 + 90) % 360 = 0; a front camera with sensor 270 at ROTATION_0
            // gives (180 + 270) % 360 = 90.
            switch (displayRotation) {
                case Surface.ROTATION_0:
                    orientation = 0;
                    break;
                case Surface.ROTATION_180:
                    orientation = 180;
                    break;
                case Surface.ROTATION_90:
                    orientation = 270;
                    break;
                case Surface.ROTATION_270:
                    orientation = 90;
                    break;
            }
            //for front camera
            if (frontFacing) {
                orientation += 180;
            }
            previewProperties.orientation = (orientation + this.orientation) % 360;
            previewProperties.sensorRotation = this.orientation;
        }

        previewProperties.scaledPreview = new Size(scaledWidth, scaledHeight);
        previewProperties.surface = new Size(viewWidth, viewHeight);
        previewProperties.camera = new Size(previewSize.width, previewSize.height);
        previewProperties.frontFacing = frontFacing;
        // NV21 describes what ImageHandler delivers after conversion, not the reader's YUV_420_888
        // format.
        previewProperties.previewFormat = ImageFormat.NV21;
        previewProperties.isPortrait = isPortrait;

        if (cameraCallback != null) {
            // Listeners receive fresh properties on every call, including view size changes.
            cameraCallback.onPreviewAvailable(previewProperties);
        }
    }

    /**
     *  Receive device changes
     */
    private class DeviceStateCallback extends SCameraDevice.StateCallback {

        /**
         * Tells onDisconnected and onError whether onOpened already returned the permit, so it is
         * released only once per open.
         */
        private boolean opened;

        @Override
        public void onOpened(SCameraDevice device) {
            opened = true;
            // The permit must be released before createCameraPreviewSession, which acquires the
            // same non-reentrant semaphore and would otherwise block for good.
            cameraOpenCloseLock.release();
            // A different device still held from an earlier open is closed before being replaced.
            if (cameraDevice != null && cameraDevice != device) {
                cameraDevice.close();
            }
            cameraDevice = device;

            createCameraPreviewSession();

            // A null builder means session setup failed, so flash and the availability callback
            // are skipped.
            if (previewRequestBuilder == null) {
                return;
            }

            // setFlash only edits the builder while no session exists; onConfigured keeps the
            // flash mode when it starts the repeating request.
            if (isFlashSupported() && enableFlashOnStartUp) {
                setFlash(true);
            }
            // Posted so onCameraAvailable runs on the view's thread rather than the camera handler
            // thread.
            textureView.post(new Runnable() {
                @Override
                public void run() {
                    cameraCallback.onCameraAvailable(isFlashSupported());
                }
            });
        }

        @Override
        public void onClosed(SCameraDevice cameraDevice) {
            // The parameter shadows the field, hence the qualified outer reference below. The
            // permit returns only for the device closeCamera recorded, and the field is cleared
            // only if it still points to this device, so a newer device is kept.
            Log.d("onClosed");
            if (cameraDevice == closingDevice) {
                closingDevice = null;
                cameraOpenCloseLock.release();
            }
            SDKUtil.setUsageLogger(null);
            if (IxrerexCameraManagerSamsung.this.cameraDevice == cameraDevice) {
                IxrerexCameraManagerSamsung.this.cameraDevice = null;
            }
        }

        @Override
        public void onDisconnected(SCameraDevice device) {
            Log.d("onDisconnect");
            // The permit is released only if onOpened never ran; unlike onError, no error reaches
            // the callback.
            if (!opened) {
                cameraOpenCloseLock.release();
            }
            try {
                device.close();
            } catch (Exception e) {
                // NOP
            }
            cameraDevice = null;
        }

        @Override
        public void onError(SCameraDevice device, int error) {
            Log.d("onError");
            if (!opened) {
                cameraOpenCloseLock.release();
            }
            try {
                device.close();
            } catch (Exception e) {
                // NOP
            }
            cameraDevice = null;
            // The callback receives null rather than an exception, and the error code is not
            // passed on.
            cameraCallback.onCameraError(null);
        }
    }

    /**
     * Receive state change
     */
    private class CaptureSessionStateCallback extends SCameraCaptureSession.StateCallback {

        @Override
        public void onConfigured(SCameraCaptureSession session) {
            // The camera is already closed
            if (null == cameraDevice) {
                return;
            }

            // When the session is ready, we start displaying the preview.
            cameraCaptureSession = session;
            try {
                // choose focus mode -> continuous video > continuous picture > auto > macro
                if (focusModes.contains(SCameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_VIDEO)) {
                    previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_CONTINUOUS_VIDEO);
                    manualFocusEnabled = false;
                } else if (focusModes.contains(SCameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE)) {
                    previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                    manualFocusEnabled = false;
                } else if (focusModes.contains(SCameraCharacteristics.CONTROL_AF_MODE_AUTO)) {
                    previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_AUTO);
                    manualFocusEnabled = true;
                } else if (focusModes.contains(SCameraCharacteristics.CONTROL_AF_MODE_MACRO)) {
                    previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_MODE, SCaptureRequest.CONTROL_AF_MODE_MACRO);
                    manualFocusEnabled = true;
                } else if (focusModes.size() == 0) {
                    manualFocusEnabled = true;
                }

                // These settings apply whatever AF mode was chosen: auto exposure on, scene mode
                // disabled, auto white balance and automatic 3A control.
                previewRequestBuilder.set(SCaptureRequest.PHASE_AF_MODE, 1);
                previewRequestBuilder.set(SCaptureRequest.CONTROL_AE_MODE, SCaptureRequest.CONTROL_AE_MODE_ON);
                previewRequestBuilder.set(SCaptureRequest.CONTROL_SCENE_MODE, SCaptureRequest.CONTROL_SCENE_MODE_DISABLED);
                previewRequestBuilder.set(SCaptureRequest.CONTROL_AWB_MODE, SCaptureRequest.CONTROL_AWB_MODE_AUTO);
                previewRequestBuilder.set(SCaptureRequest.CONTROL_MODE, SCaptureRequest.CONTROL_MODE_AUTO);

                // Finally, we start displaying the camera preview.
                setRepeatingRequest();
            } catch (Exception e) {
                Log.printStackTrace(e);
            }
        }

        @Override
        public void onConfigureFailed(SCameraCaptureSession session) {
            // The error reaches the callback as null; no reopen is attempted here.
            cameraCallback.onCameraError(null);
        }

        @Override
        public void onClosed(SCameraCaptureSession session) {
            // A cleared session makes setRepeatingRequest, startPreview and stopPreview do nothing
            // until a new session is configured.
            cameraCaptureSession = null;
        }

    }

    /**
     * capture callback
     */
    private class CaptureSessionCaptureCallback extends SCameraCaptureSession.CaptureCallback {

        @Override
        public void onCaptureCompleted(SCameraCaptureSession session, SCaptureRequest request, STotalCaptureResult result) {
            if (manualFocusEnabled && focusing) {
                Integer afState = result.get(SCaptureResult.CONTROL_AF_STATE);

                if (afState != null && (afState == SCameraMetadata.CONTROL_AF_STATE_FOCUSED_LOCKED || afState == SCameraMetadata.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED)) {
                    previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCameraMetadata.CONTROL_AF_TRIGGER_CANCEL);
                    try {
                        setRepeatingRequest();
                    } catch (Exception e) {
                        Log.printStackTrace(e);
                    }
                    // IDLE is written after resubmission, so it reaches the camera only with the
                    // next setRepeatingRequest call.
                    previewRequestBuilder.set(SCaptureRequest.CONTROL_AF_TRIGGER, SCameraMetadata.CONTROL_AF_TRIGGER_IDLE);
                    focusing = false;
                }
            }
        }

    }

    /**
     * handler thread for preview images
     */
    private class ImageHandler implements Runnable {

        /**
         * The reader whose newest image this run converts; reading from it fails once closeCamera
         * has closed it.
         */
        private ImageReader reader;

        public ImageHandler(ImageReader reader) {
            this.reader = reader;
        }

        @Override
        public void run() {
            Image image = null;
            try {
                if (reader == null) {
                    Log.d("close Image");
                    return;
                }

                try {
                    // A null result, when no image is queued, leads to an exception in the read
                    // block below, which is logged.
                    image = reader.acquireLatestImage();
                } catch (Exception e) {
                    Log.d("close Image");
                    return;
                }

                //read data
                try {
                    ByteBuffer buffer1 = image.getPlanes()[0].getBuffer();
                    ByteBuffer buffer2 = image.getPlanes()[1].getBuffer();
                    ByteBuffer buffer3 = image.getPlanes()[2].getBuffer();
                    // The Y row stride can exceed the width, so each Y row is copied separately;
                    // the chroma offsets use plane 1's row and pixel strides for both chroma
                    // planes.
                    int size1Size = image.getPlanes()[0].getRowStride();
                    int size2Size = image.getPlanes()[1].getRowStride();
                    int width = image.getWidth();
                    int height = image.getHeight();
                    int width2 = image.getWidth() / 2;
                    int height2 = image.getHeight() / 2;

                    int size = width * height;
                    int uvPixelStride = image.getPlanes()[1].getPixelStride();
                    // NV21 holds width*height Y bytes followed by half as many interleaved chroma
                    // bytes; for 1920x1080 that is 2,073,600 + 1,036,800 = 3,110,400 bytes.
                    byte[] data = new byte[size * 3 / 2];
                    // copy Y and interleave V/U into NV21 layout
                    for (int row = 0; row < height; row++) {
                        buffer1.position(row * size1Size);
                        buffer1.get(data, row * width, width);
                        if (row < height2) {
                            int uOffset = row * size2Size;
                            for (int col = 0; col < width2; col++) {
                                // Each chroma row takes width bytes, width2 pairs with plane 2's
                                // sample first and plane 1's second. For row 0, column 0 this
                                // writes data[size] and data[size + 1].
                                data[size + row * width + 2 * col] = buffer3.get(uOffset + col * uvPixelStride);
                                data[size + row * width + 2 * col + 1] = buffer2.get(uOffset + col * uvPixelStride);
                            }
                        }
                    }
                    // Called on the background thread with a new array for every frame.
                    cameraCallback.onPreviewFrame(data);
                } catch (Exception e) {
                    Log.printStackTrace(e);

                } finally {
                    try {
                        if (image != null) {
                            // The image is closed even after a failed conversion; the reader holds
                            // only 2 images, and unclosed ones would stop further frames.
                            image.close();
                        }
                        Log.d("close Image");
                    } catch (Exception e) {
                        Log.printStackTrace(e);
                    }
                }
            } finally {
                // Cleared in the outer finally so every exit path lets onImageAvailable post the
                // next conversion.
                imageHandler = null;
            }
        }
    }

}

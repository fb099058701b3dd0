/*
 * Builds and sends the user-profile request, and deletes cached image directories. uploadUserData
 * reads the stored user id and notification token through repository.sharedPreferencesHelper, and
 * the device id through repository.deviceIdentifier. It wraps these and its arguments as multipart
 * form fields, and for some operations writes the bitmap to a JPEG file to attach. It then picks
 * registerUser, getUserInfo, signupUser or editUser from the userId operation code and enqueues
 * that call with a UserIdResponseCallback carrying sendCallback. ImageCompressTask and
 * CompressionCallback call it once the bitmap is ready. An exception while building the request
 * reports code 2 to sendCallback.
 */
package app.firebase;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;

import app.content.AppUtils;
import app.content.ImageCompressor;
import app.feed.callbacks.UserCallback;
import app.log.LogHub;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.Call;

import melvitro.shoot.yalla.com.melvitro.newapp.core.model.ResultModelBase;
import melvitro.shoot.yalla.com.melvitro.newapp.core.model.UserIdObject;

public class UserDataUploader {
    public Context context;
    public AppPreferences prefs;
    public ImageCompressor compressor;
    public AppUtils cacheCleaner;
    public ApiRepository serviceContext;

    public UserDataUploader(Context context,
                     AppPreferences prefs,
                     ImageCompressor compressor,
                     AppUtils cacheCleaner,
                     ApiRepository serviceContext){
        this.context=context;
        this.prefs=prefs;
        this.compressor=compressor;
        this.cacheCleaner=cacheCleaner;
        this.serviceContext=serviceContext;
    }

    /* -------------------------------------------------
       Image utilities
    ---------------------------------------------------*/

    public void deleteCachedImages() {

        // The first directory is the userImage folder under the app's files directory.
        String storedUserImagePath = context.getFilesDir().getAbsolutePath();
        ContextWrapper cw = new ContextWrapper(context.getApplicationContext());
        File storedUserImageDirectory = new File((storedUserImagePath + "/" +
                "userImage"));
        // getDir("Images") creates the directory if it is missing. It is also the directory where
        // uploadUserData writes its user_image_*.jpg files, so this removes those as well.
        File chatImageDirectory = cw.getDir("Images", Context.MODE_PRIVATE);

        // Clear both image directories
        cacheCleaner.deleteRecursively(storedUserImageDirectory);
        cacheCleaner.deleteRecursively(chatImageDirectory);
    }

    /**
     * Uploads user profile data to the server
     * @param userId              Operation type: 1 register, 2 existing user, 3 update with image
     * @param signupType          Sign-up type, e.g. "email"
     * @param email               User's email address
     * @param username            User's chosen username
     * @param fileImage           User's profile image
     * @param sendCallback        Callback for the result
     */
    public final void uploadUserData(int userId, String signupType, String email, String username, Bitmap fileImage, UserCallback sendCallback) {

        ApiRepository repository = this.serviceContext;

        LogHub.info(ApiRepository.TAG + "SendUserData");
        try {

                String UserId = "";

                // Send the stored user id only when one is set
                int currentUserId = repository.sharedPreferencesHelper.getUserId();
                // A stored id of 0 is the getUserId fallback and the value clearUserSession
                // writes. In that case user_id is sent as "". A stored 42 is sent as "42".
                if (currentUserId != 0) {
                    UserId += String.valueOf(repository.sharedPreferencesHelper.getUserId());
                }

                String token = repository.sharedPreferencesHelper.getNotificationToken();
                String uniqueId = repository.deviceIdentifier.getUuid();

                LogHub.info("THEUSERNAMEISId: " + UserId);
                LogHub.info("THEUSERNAMEISName: " + username);
                LogHub.info("THEUSERNAMEISEmail: " + email);
                LogHub.info("THEUSERNAMEISToken: " + token);
                LogHub.info("THEUSERNAMEISBitmap: " + fileImage);
                LogHub.info("THEUSERNAMEISSignupType: " + signupType);
                // Build the multipart form fields
                MultipartBody.Part tokenRequest = MultipartBody.Part.createFormData("accessToken", repository.tokenGeneration.generateToken());
                MultipartBody.Part isAndroiddRequest = MultipartBody.Part.createFormData("is_android", "1");
                MultipartBody.Part userIdRequest = MultipartBody.Part.createFormData("user_id", UserId);
                MultipartBody.Part userNameRequest = MultipartBody.Part.createFormData("username", username);
                MultipartBody.Part userEmailRequest = MultipartBody.Part.createFormData("user_email", email);
                MultipartBody.Part userTokenRequest = MultipartBody.Part.createFormData("user_token", token);
                MultipartBody.Part userImageRequest = null;
                MultipartBody.Part signupTypeRequest = MultipartBody.Part.createFormData("signup_type", signupType);
                MultipartBody.Part androidUniqueIdRequest = MultipartBody.Part.createFormData("user_unique_id", uniqueId);

                // Attach the image only for registration (1) and update with image (3)
                if ((fileImage != null) && (userId == 1 || userId == 3)) {

                    ContextWrapper cw = new ContextWrapper(repository.context.getApplicationContext());
                    File file = cw.getDir("Images", Context.MODE_PRIVATE);
                    // The millisecond suffix gives each upload its own file. These files are not
                    // removed here, so they remain until deleteCachedImages runs.
                    file = new File(file, "user_image_" + System.currentTimeMillis() + ".jpg");
                    file.createNewFile();

                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    // At quality 100 the JPEG encoder applies its lightest compression, so any
                    // real size reduction has to happen earlier, in ImageCompressTask.
                    fileImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                    byte[] bitmapdata = bytes.toByteArray();

                    //write the bytes in file
                    FileOutputStream fos = new FileOutputStream(file);
                    fos.write(bitmapdata);
                    fos.flush();
                    fos.close();


                    MediaType requestFile = MediaType.parse("image/*");
                    RequestBody fileToUpload = RequestBody.create(requestFile, file);

                    String desiredFilename = "user_image";
                    // The form field is named user_image, and the part's filename is the temp
                    // file's generated name.
                    userImageRequest = MultipartBody.Part.createFormData(desiredFilename, file.getName(), fileToUpload);
                }


                // Define API call (to be filled below)
                Call<ResultModelBase<UserIdObject>> apiCall = null;

                // Execute appropriate API call based on user operation type
                switch (userId) {
                    case 1: // User registration
                        apiCall = repository.retrofitService.createUserService()
                                .registerUser(tokenRequest, isAndroiddRequest,
                                        userNameRequest, userEmailRequest, userTokenRequest,
                                        userImageRequest, signupTypeRequest, androidUniqueIdRequest);
                        break;

                    case 2: // Existing user: user info for email sign-in, otherwise sign up
                        // A null signupType throws here, which is caught below and reported as
                        // code 2.
                        if (signupType.equals("email")) {
                            // This request sends only the token, the is_android flag, email, user
                            // token and sign-up type. It carries no username, image or unique id.
                            apiCall = repository.retrofitService.createUserService()
                                    .getUserInfo(tokenRequest, isAndroiddRequest,
                                            userEmailRequest, userTokenRequest, signupTypeRequest);
                        } else {
                            apiCall = repository.retrofitService.createUserService()
                                    .signupUser(tokenRequest, isAndroiddRequest,
                                            userNameRequest, userEmailRequest, userTokenRequest,
                                            userImageRequest, signupTypeRequest, androidUniqueIdRequest);
                        }
                        break;

                    case 3: // Profile update with image
                        // Only the edit request includes the user_id field.
                        apiCall = repository.retrofitService.createUserService()
                                .editUser(tokenRequest, isAndroiddRequest,
                                        userIdRequest, userNameRequest, userEmailRequest,
                                        userTokenRequest, userImageRequest, signupTypeRequest,
                                        androidUniqueIdRequest);
                        break;
                }

                // Enqueue the API call if it was set
                if (apiCall != null) {
                    // The result arrives asynchronously through UserIdResponseCallback, after this
                    // method has returned.
                    apiCall.enqueue(new UserIdResponseCallback(repository, sendCallback));
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                // This reports a failure to build the request, not a server response.
                sendCallback.onCode(2);
            }
    }
}

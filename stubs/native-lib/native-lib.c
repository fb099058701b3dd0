/*
 * Stand-in for the app's native library "native-lib", which the tree lacks. TokenGeneration
 * loads it and reads the secret that signs every API token through stringFromJNI(). The real
 * secret stays unknown: this library returns a development key read from this machine's
 * environment (TOKEN_DEV_KEY), the same value the stub server checks. Built by the build with gcc.
 */
#include <jni.h>
#include <stdlib.h>

JNIEXPORT jstring JNICALL
Java_melvitro_shoot_yalla_com_melvitro_newapp_core_network_TokenGeneration_stringFromJNI(JNIEnv *env, jclass cls) {
    const char *key = getenv("TOKEN_DEV_KEY");
    return key == NULL ? NULL : (*env)->NewStringUTF(env, key);
}

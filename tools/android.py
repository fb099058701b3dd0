#!/usr/bin/env python3
"""The Android steps of the Maven build (run by maven-antrun-plugin, from the project's root).

  unpack    unzips each AAR of target/aar-files into target/aars/<artifactId>/ and merges their
            classes.jar (and libs/*.jar) into target/aars/classes.jar, the system jar of the build
  generate  runs Debian's aapt: R.java for the app's two R packages and each AAR's package into
            target/generated-sources/r, the resource APK target/resources.ap_ and the
            com/android/tools/test_config.properties that Robolectric reads; then mirrors every
            source file not on build-excludes.txt into target/src-included (Java, for javac) and
            target/kt-included (Kotlin, for kotlinc, which reads the declarations of every Java
            file of the tree, so that a Kotlin file can come in before all the Java it names);
            and makes, once, the stub server's key store, the trust store that holds its
            certificate and the certificate that signs the app's package (target/stub-server)
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
AARS = os.path.join(T, 'aars')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGES = ['melvitro.shoot.yalla.com.melvitro.newapp', 'app.ui']


def unpack():
    src = os.path.join(T, 'aar-files')
    os.makedirs(AARS, exist_ok=True)
    seen = set()
    with zipfile.ZipFile(os.path.join(AARS, 'classes.jar.tmp'), 'w', zipfile.ZIP_DEFLATED) as out:
        for f in sorted(os.listdir(src)):
            if not f.endswith('.aar'):
                continue
            name = re.sub(r'-\d[\w.\-]*\.aar$', '', f)
            dest = os.path.join(AARS, name)
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(os.path.join(src, f)) as z:
                z.extractall(dest)
            old_aapt(dest)
            jars = [os.path.join(dest, 'classes.jar')]
            libs = os.path.join(dest, 'libs')
            if os.path.isdir(libs):
                jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith('.jar')]
            for j in jars:
                if not os.path.exists(j):
                    continue
                with zipfile.ZipFile(j) as z:
                    for e in z.infolist():
                        if e.is_dir() or e.filename in seen or e.filename.startswith('META-INF/MANIFEST'):
                            continue
                        seen.add(e.filename)
                        out.writestr(e, z.read(e))
    os.replace(os.path.join(AARS, 'classes.jar.tmp'), os.path.join(AARS, 'classes.jar'))


def old_aapt(aar):
    """Rewrites two forms of newer AARs' values that Debian's aapt (aapt 1) refuses: a bare <id>
    tag, and a format given again on an android: attribute in a declare-styleable."""
    for base, _, files in os.walk(os.path.join(aar, 'res')):
        for f in files:
            if os.path.basename(base).startswith('values') and f.endswith('.xml'):
                path = os.path.join(base, f)
                text = open(path, encoding='utf-8').read()
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
                new = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', new)
                if new != text:
                    open(path, 'w', encoding='utf-8').write(new)


def aar_dirs():
    return [os.path.join(AARS, d) for d in sorted(os.listdir(AARS)) if os.path.isdir(os.path.join(AARS, d))]


def aapt(gen, apk):
    """R.java for the app's and the AARs' packages into gen, the resource APK into apk."""
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    packages, res = list(APP_PACKAGES), []
    for d in aar_dirs():
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml')).read())
        if m and m.group(1) not in packages:
            packages.append(m.group(1))
        if os.path.isdir(os.path.join(d, 'res')):
            res += ['-S', os.path.join(d, 'res')]
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', manifest,
           '-S', os.path.join(ROOT, 'src', 'main', 'res'), *res]
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    cmd += ['-I', FRAMEWORK, '-J', gen, '--extra-packages', ':'.join(packages), '-F', apk]
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stdout.write(''.join(l + '\n' for l in (r.stdout + r.stderr).splitlines() if 'nothing matches overlay' not in l))
    if r.returncode:
        sys.exit(r.returncode)


def generate():
    apk = os.path.join(T, 'resources.ap_')
    aapt(os.path.join(T, 'generated-sources', 'r'), apk)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    config = os.path.join(T, 'test-config', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_resource_apk={apk}\nandroid_merged_manifest={manifest}\n'
                'android_custom_package=melvitro.shoot.yalla.com.melvitro\n')
    mirror()
    stub_server_keys()


STUB_HOSTS = ['stub.test', 'news.stub.test', 'comments.stub.test', 'users.stub.test', 'profileimg.stub.test']


def stub_server_keys():
    """target/stub-server: server.p12 (the stub server's key, for the names in stubs/stubserver/hosts),
    truststore.p12 (its certificate, trusted by the JVM that runs the app) and app-signing.der (a
    certificate the tests and the run give the app's package, as a device does)."""
    d = os.path.join(T, 'stub-server')
    if os.path.exists(os.path.join(d, 'app-signing.der')):
        return
    os.makedirs(d, exist_ok=True)
    def keytool(*args):
        subprocess.run(['keytool', *args, '-storepass', 'changeit', '-noprompt'], check=True, capture_output=True)
    server, trust = os.path.join(d, 'server.p12'), os.path.join(d, 'truststore.p12')
    keytool('-genkeypair', '-alias', 'stub', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
            '-storetype', 'PKCS12', '-keystore', server, '-dname', 'CN=stub.test',
            '-ext', 'SAN=' + ','.join('dns:' + h for h in STUB_HOSTS))
    keytool('-exportcert', '-alias', 'stub', '-keystore', server, '-file', os.path.join(d, 'server.der'))
    keytool('-importcert', '-alias', 'stub', '-storetype', 'PKCS12', '-keystore', trust, '-file', os.path.join(d, 'server.der'))
    keytool('-genkeypair', '-alias', 'app', '-keyalg', 'RSA', '-keysize', '2048', '-validity', '3650',
            '-storetype', 'PKCS12', '-keystore', os.path.join(d, 'app.p12'), '-dname', 'CN=app')
    keytool('-exportcert', '-alias', 'app', '-keystore', os.path.join(d, 'app.p12'), '-file', os.path.join(d, 'app-signing.der'))


def excluded():
    out = []
    for line in open(os.path.join(ROOT, 'build-excludes.txt')):
        line = line.split('#')[0].strip()
        if line:
            out.append(line.rstrip('/'))
    return out


def mirror():
    src = os.path.join(ROOT, 'src', 'main', 'java')
    ex = excluded()
    for d in ('src-included', 'kt-included'):
        shutil.rmtree(os.path.join(T, d), ignore_errors=True)
    for base, _, files in os.walk(src):
        for f in files:
            rel = os.path.relpath(os.path.join(base, f), src)
            if any(rel == e or rel.startswith(e + '/') for e in ex):
                continue
            dest = os.path.join(T, 'kt-included' if f.endswith('.kt') else 'src-included')
            os.makedirs(os.path.join(dest, os.path.dirname(rel)), exist_ok=True)
            os.symlink(os.path.join(base, f), os.path.join(dest, rel))


if __name__ == '__main__':
    {'unpack': unpack, 'generate': generate}[sys.argv[1]]()

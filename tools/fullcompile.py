#!/usr/bin/env python3
"""Compiles every source file of src/main/java (and stubs/), whatever build-excludes.txt says, and
prints the error count per file and per folder: the measure of what is left to mend.

Kotlin first (kotlinc reads the Java sources for their declarations), then javac with
-Xmaxerrs unlimited, so the compilers do not stop at the first errors. Run from the project's
root: python3 tools/fullcompile.py [-v] [--out DIR] (-v also prints each error; DIR, default
target/fullcompile, holds R, the class files and the class path, so that several runs can go at
once). The AARs must be unpacked first (mvn -q initialize)."""
import collections, glob, os, re, shutil, subprocess, sys

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
OUT = os.path.abspath(sys.argv[sys.argv.index('--out') + 1]) if '--out' in sys.argv else os.path.join(T, 'fullcompile')
M2 = os.path.expanduser('~/.m2/repository')
KOTLIN = re.search(r'<kotlin.version>([^<]+)<', open('pom.xml').read()).group(1)
ROOTS = [p for p in ('src/main/java', 'stubs') if os.path.isdir(p)]


def run(cmd, **kw):
    return subprocess.run(cmd, capture_output=True, text=True, **kw)


def prepare():
    os.makedirs(OUT, exist_ok=True)
    cp = os.path.join(OUT, 'classpath.txt')
    if not os.path.exists(cp):
        r = run(['mvn', '-q', 'dependency:build-classpath', f'-Dmdep.outputFile={cp}'])
        if r.returncode:
            sys.exit(r.stdout + r.stderr)
    sys.path.insert(0, os.path.join(ROOT, 'tools'))
    import android
    android.aapt(os.path.join(OUT, 'r'), os.path.join(OUT, 'resources.ap_'))
    return open(cp).read().strip()


def sources(ext):
    out = []
    for r in ROOTS + [os.path.join(OUT, 'r')]:
        out += glob.glob(os.path.join(r, '**', '*' + ext), recursive=True)
    return out


def compiler_cp():
    jars = [f'org/jetbrains/kotlin/{a}/{KOTLIN}/{a}-{KOTLIN}.jar' for a in
            ('kotlin-compiler-embeddable', 'kotlin-stdlib', 'kotlin-script-runtime', 'kotlin-daemon-embeddable')]
    jars += ['org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar',
             'org/jetbrains/annotations/13.0/annotations-13.0.jar']
    jars += sorted(glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/*/*.jar'))[-1:]
    return ':'.join(j if j.startswith('/') else os.path.join(M2, j) for j in jars)


def main():
    verbose = '-v' in sys.argv
    cp = prepare()
    errors = collections.Counter()
    lines = []
    kt_out = os.path.join(OUT, 'kotlin')
    shutil.rmtree(kt_out, ignore_errors=True)
    os.makedirs(kt_out, exist_ok=True)
    kt = sources('.kt')
    # kotlinc writes nothing when any file fails, and then javac would see no Kotlin class at all:
    # each pass leaves out the .kt files that failed, so that javac gets the classes of the others;
    # a file's errors are counted from the first pass that reports it.
    while kt:
        r = run(['java', '-cp', compiler_cp(), 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler',
                 '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-cp', cp, '-d', kt_out,
                 '-Xnullability-annotations=@android.annotation:warn',
                 '-Xjava-source-roots=' + ','.join(ROOTS + [os.path.join(OUT, 'r')]), *kt])
        failed = set()
        for line in (r.stdout + r.stderr).splitlines():
            m = re.match(r'(?:e: (?:file://)?)?([^:\s]+\.kt):\d+:\d+:? (?:error:)?', line)
            if m:
                failed.add(m.group(1))
                if m.group(1) in kt:
                    errors[m.group(1)] += 1
                    lines.append(line)
        if not failed or not failed & set(kt):
            break
        kt = [k for k in kt if k not in failed]
    java_out = os.path.join(OUT, 'java')
    os.makedirs(java_out, exist_ok=True)
    argfile = os.path.join(OUT, 'sources.txt')
    with open(argfile, 'w') as f:
        f.write('\n'.join(sources('.java')))
    r = run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8',
             '-cp', ':'.join([kt_out, os.path.join(T, 'classes'), cp]), '-d', java_out, '@' + argfile])
    for line in r.stderr.splitlines():
        m = re.match(r'([^:\s]+\.java):\d+: error:', line)
        if m:
            errors[m.group(1)] += 1
            lines.append(line)
    if verbose:
        print('\n'.join(lines))
    folders = collections.Counter()
    print('== errors per file')
    for path, n in sorted(errors.items()):
        rel = os.path.relpath(os.path.join(ROOT, path), ROOT)
        print(f'{n:6d}  {rel}')
        folders[os.path.dirname(rel)] += n
    print('== errors per folder')
    for folder, n in sorted(folders.items()):
        print(f'{n:6d}  {folder}')
    print(f'== {sum(errors.values())} errors in {len(errors)} files')


if __name__ == '__main__':
    main()

"""Build step run by Maven (generate-sources): unpacks the AAR libraries, links every resource with
Debian's aapt into target/resources.ap_ and R.java, tells Robolectric where they are, and makes the
backend stand-in's TLS key pair."""
import os, re, subprocess, sys, zipfile

base = os.path.abspath(sys.argv[1])
target = os.path.join(base, "target")
classes = os.path.join(target, "classes")
unpacked = os.path.join(target, "aar-unpacked")
os.makedirs(classes, exist_ok=True)

res_dirs, packages = [], []
aars = os.path.join(target, "aars")
for name in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    out = os.path.join(unpacked, name[:-4])
    with zipfile.ZipFile(os.path.join(aars, name)) as aar:
        aar.extractall(out)
    for root, _, files in os.walk(out):
        for f in files:
            if f.endswith(".jar"):
                with zipfile.ZipFile(os.path.join(root, f)) as jar:
                    jar.extractall(classes, [m for m in jar.namelist() if not m.startswith("META-INF/")])
    res = os.path.join(out, "res")
    if os.path.isdir(res) and os.listdir(res):
        res_dirs.append(res)
    manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
    package = re.search(r'package="([^"]+)"', manifest).group(1)
    if package not in packages:
        packages.append(package)

main = os.path.join(base, "src", "main")
gen = os.path.join(target, "generated-sources", "r")
os.makedirs(gen, exist_ok=True)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
       "-M", os.path.join(main, "AndroidManifest.xml"), "-S", os.path.join(main, "res")]
for res in res_dirs:
    cmd += ["-S", res]
cmd += ["-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen,
        "-F", os.path.join(target, "resources.ap_"), "--extra-packages", ":".join(packages)]
if os.path.isdir(os.path.join(main, "assets")):
    cmd += ["-A", os.path.join(main, "assets")]
subprocess.run(cmd, check=True)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write("android_merged_manifest=%s\n" % os.path.join(main, "AndroidManifest.xml"))
    f.write("android_resource_apk=%s\n" % os.path.join(target, "resources.ap_"))
    f.write("android_custom_package=com.selletix\n")

keystore = os.path.join(target, "stub-keystore.p12")
if not os.path.exists(keystore):
    hosts = [line.split()[1] for line in open(os.path.join(base, "stubs", "server", "hosts")) if line.strip()]
    subprocess.run(["keytool", "-genkeypair", "-alias", "stub", "-keyalg", "RSA", "-keysize", "2048",
                    "-validity", "3650", "-storetype", "PKCS12", "-keystore", keystore,
                    "-storepass", "changeit", "-dname", "CN=backend stand-in",
                    "-ext", "SAN=" + ",".join("dns:" + h for h in hosts)], check=True)

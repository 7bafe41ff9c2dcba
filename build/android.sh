#!/usr/bin/env bash
# The Android part of the Maven build (GUIDE §1): unpacks the AARs onto the class path, links the resources with
# aapt2 against Android 10's framework-res (writing R for the app, its modules and each library), copies the
# sources that compile (src/main/java less build-excludes.txt) and writes Robolectric's test_config.properties.
set -euo pipefail
T=$1
B=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/res-compiled/lib" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    unzip -q -o "$aar" -d "$d"
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$T/classes"
    done
  fi
  z="$T/res-compiled/lib/$(basename "$d").zip"
  [ -d "$d/res" ] && [ ! -f "$z" ] && aapt2 compile --dir "$d/res" -o "$z"
done

rm -f "$T/res-compiled/app.zip"
aapt2 compile --dir "$B/src/main/res" -o "$T/res-compiled/app.zip"

# R for every library package and for each module package the code imports; not for the three whose R.java
# the sources already hold.
packages=$(for m in "$T"/aar/*/AndroidManifest.xml; do sed -n 's/.*package="\([^"]*\)".*/\1/p' "$m" | head -1; done \
  | grep -v -x -e androidx.lifecycle.ktx -e androidx.lifecycle.viewmodel.ktx -e androidx.savedstate.ktx \
  | sort -u | tr '\n' ':')
packages="${packages}com.draneria.base:com.draneria.mvp:com.draneria.cdmdx.doctor.home:com.draneria.cdmdx.doctor.login"
packages="$packages:com.draneria.cdmdx.doctor.mine:com.draneria.cdmdx.doctor.patient:com.tencent.qcloud.tuikit.tuichat"
libs=()
for z in "$T"/res-compiled/lib/*.zip; do libs+=(-R "$z"); done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
aapt2 link -o "$T/resources.ap_" -I "$FRAMEWORK" --manifest "$B/src/main/AndroidManifest.xml" \
  --java "$T/generated-sources/r" --auto-add-overlay "${libs[@]}" -R "$T/res-compiled/app.zip" \
  --extra-packages "$packages"

rm -rf "$T/src-main"
python3 - "$B" "$T/src-main" <<'PY'
import os, shutil, sys
base, out = sys.argv[1], sys.argv[2]
src = os.path.join(base, 'src/main/java')
excl = [l.strip() for l in open(os.path.join(base, 'build-excludes.txt'), encoding='utf-8')
        if l.strip() and not l.startswith('#')]
for root, _, files in os.walk(src):
    for f in files:
        rel = os.path.relpath(os.path.join(root, f), src)
        if any(rel == e or rel.startswith(e.rstrip('/') + '/') for e in excl):
            continue
        os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
        shutil.copy2(os.path.join(src, rel), os.path.join(out, rel))
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<P
android_resource_apk=$T/resources.ap_
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_custom_package=com.draneria.cdmdx.doctor
P

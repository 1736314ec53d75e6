#!/bin/bash
# 1) unpacks the AARs that maven-dependency-plugin copied (target/aar-files, target/test-aar-files):
#    classes.jar + libs/*.jar -> target/classes (resp. target/test-classes), res/manifest/R.txt -> target/aar/<name>/
# 2) aapt: R.java for the app package and every AAR package that has resources + target/android/resources.ap_
# 3) writes com/android/tools/test_config.properties for Robolectric
# usage: tools/aapt.sh <basedir> <android jar or framework-res.apk to link against>
set -euo pipefail
BASE="$1"; FRAMEWORK="$2"
T="$BASE/target"; GEN="$T/generated-sources/r"; OUT="$T/android"
rm -rf "$T/aar" "$GEN"; mkdir -p "$T/aar" "$GEN" "$OUT" "$T/classes" "$T/test-classes"

explode() { # $1 aar, $2 classes dir
  local name d; name=$(basename "$1" .aar); d="$T/aar/$name"; mkdir -p "$d"
  unzip -q -o "$1" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qq -o "$j" -d "$2" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
  done
  return 0
}
shopt -s nullglob
for a in "$T"/aar-files/*.aar; do explode "$a" "$T/classes"; done
for a in "$T"/test-aar-files/*.aar; do explode "$a" "$T/test-classes"; done

# aapt (v1) predates some aapt2-only syntax found in AAR res (<id/>, <macro>, formats on android: attrs)
python3 "$(dirname "$0")/fix_res.py" "$T/aar"

S_ARGS=(); PKGS=()
for d in "$T"/aar/*/; do
  d="${d%/}"
  [ -d "$d/res" ] && S_ARGS+=(-S "$d/res")
  pkg=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then PKGS+=("$pkg"); fi
done
# the app's own classes import R from these packages too (same ids as the app's R)
PKGS+=(com.seltarix.cast68 com.dortalor.android.sdk com.mivolia.ads.manager com.bytedance com.applovin.mediation.adapters.bigo com.fyber.fairbid.sdk com.smaato.sdk sg.bigo.ads com.ironsource.adapters.admob io.presage)
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${S_ARGS[@]}" \
  -I "$FRAMEWORK" \
  --extra-packages "$EXTRA" \
  -J "$GEN" -F "$OUT/resources.ap_"

APP_PKG=$(tr '\n' ' ' < "$BASE/src/main/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$OUT/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "aapt.sh: $(ls "$T"/aar | wc -l) AARs, $(find "$GEN" -name R.java | wc -l) R.java, extra packages: $EXTRA"

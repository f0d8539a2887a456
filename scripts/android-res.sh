#!/usr/bin/env bash
# Android build step, run by Maven in generate-sources (see pom.xml):
# unpacks each AAR's classes onto the class path, compiles and links the app's and the AARs'
# resources with Debian's aapt2 into a resource APK with R classes, and writes the
# test_config.properties through which Robolectric finds the app.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
out=${1:-$base/target}
fw=/usr/share/android-framework-res/framework-res.apk
aars=$out/aars
work=$out/android
gen=$out/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work/res" "$gen" "$out/classes" "$out/test-classes/com/android/tools"

links=()
packages=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$work/aar/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$out/classes"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d "$out/classes"; done
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  packages+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    aapt2 compile --dir "$dir/res" -o "$work/res/$name.zip"
    links+=(-R "$work/res/$name.zip")
  fi
done

aapt2 compile --dir "$base/src/main/res" -o "$work/res/app.zip"
extra=$(IFS=:; echo "${packages[*]}")
aapt2 link -I "$fw" --manifest "$base/src/main/AndroidManifest.xml" "${links[@]}" -R "$work/res/app.zip" \
  -A "$base/src/main/assets" --auto-add-overlay --extra-packages "$extra" --java "$gen" -o "$work/resources.ap_"

assets=$base/src/main/assets
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$work/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.galdator.gratitudedairy
PROPS

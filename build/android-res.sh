#!/usr/bin/env bash
# Run by Maven (exec-maven-plugin, generate-sources) after dependency:copy-dependencies
# copied the AARs to target/aar/<scope>/. It
#  - unzips each AAR and copies its classes.jar and libs/*.jar content into target/classes
#    (test-scope AARs into target/test-classes),
#  - runs aapt once over src/main/res, src/main/assets and the AARs' res folders, writing
#    R.java to target/generated-sources/r and the resources to target/resources.ap_,
#  - writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
UNPACKED=$T/aar-unpacked
GEN=$T/generated-sources/r
rm -rf "$UNPACKED" "$GEN"
mkdir -p "$UNPACKED" "$GEN" "$T/classes" "$T/test-classes"

res_args=()
packages=()
for scope_dir in "$T"/aar/*/; do
  scope=$(basename "$scope_dir")
  out=$T/classes
  [ "$scope" = test ] && out=$T/test-classes
  for aar in "$scope_dir"*.aar; do
    [ -f "$aar" ] || continue
    dir=$UNPACKED/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ "$scope" = test ] && continue
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    # R only for the packages whose classes use their own R
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -n 1 | cut -d'"' -f2)
    if [ -n "$pkg" ] && [ -f "$dir/classes.jar" ] &&
       unzip -p "$dir/classes.jar" | grep -ac "${pkg//.//}/R\\$" >/dev/null; then
      packages+=("$pkg")
    fi
  done
done

app_args=(-M src/main/AndroidManifest.xml)
[ -d src/main/res ] && app_args+=(-S src/main/res)
[ -d src/main/assets ] && app_args+=(-A src/main/assets)
extra=()
[ ${#packages[@]} -gt 0 ] && extra=(--extra-packages "$(IFS=:; echo "${packages[*]}")")

aapt package -f -m --auto-add-overlay "${app_args[@]}" "${res_args[@]}" \
  -I "$FRAMEWORK" -J "$GEN" -F "$T/resources.ap_" "${extra[@]}"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.dratevik.bluetoothatcon
PROPS

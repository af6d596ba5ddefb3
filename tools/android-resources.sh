#!/bin/bash
# Build step run by Maven (antrun, generate-sources): puts the classes of the AndroidX AARs that
# copy-dependencies left in target/aars on the class paths, links the app's resources with the
# libraries' resources through Debian's aapt into R.java and target/resources.ap_, and writes the
# file that tells Robolectric where the manifest and the linked resources are.
set -euo pipefail
shopt -s inherit_errexit nullglob
base="$1"
target="$2"
aars="$target/aars"
framework=/usr/share/android-framework-res/framework-res.apk

unpack() { # unpack AAR INTO_CLASSES
  local dir="$aars/unpacked/$(basename "$1" .aar)"
  mkdir -p "$dir"
  unzip -qo "$1" -d "$dir"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    unzip -qo "$jar" -d "$2" -x 'META-INF/*'
  done
  rm -f "$2/module-info.class"
  echo "$dir"
}

mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_dirs=(-S "$base/src/main/res")
packages=()
for aar in "$aars"/main/*.aar; do
  dir=$(unpack "$aar" "$target/classes")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 does not know <id name="x"/> in values files.
    find "$dir/res" -path '*/values*' -name '*.xml' \
      -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item name="\1" type="id"/>#g' {} +
    res_dirs+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$aars"/test/*.aar; do
  unpack "$aar" "$target/test-classes" > /dev/null
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_dirs[@]}" -I "$framework" \
  -J "$target/generated-sources/r" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.synetor.fitness
PROPS

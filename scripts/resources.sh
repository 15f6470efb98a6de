#!/usr/bin/env bash
# Puts each unpacked AAR's classes.jar into target/classes and compiles the app's and the
# libraries' resources with Debian's aapt into R.java and target/resources.ap_.
set -euo pipefail
T=target
mkdir -p $T/classes $T/aar-res $T/generated-sources/r
res_args=() packages=()
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar) dir=$T/aars/$(basename "$aar" .aar)
  [ "$aar" -nt "$dir" ] && rm -rf "$dir" && unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -x 'META-INF/*' -d $T/classes
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    # aapt 1 mends: <id name=".."/>, "@id/ in library layouts, formats on android: attrs
    rm -rf "$T/aar-res/$name" && cp -r "$dir/res" "$T/aar-res/$name"
    find "$T/aar-res/$name" -name '*.xml' -exec sed -i -E \
      -e 's|<id name="([^"]*)"[[:space:]]*/>|<item type="id" name="\1"/>|g' \
      -e 's|(<attr[^>]*name="android:[^"]*")[[:space:]]+format="[^"]*"|\1|g' \
      -e 's|<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")|<attr \1|g' {} +
    find "$T/aar-res/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$T/aar-res/$name")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "com.eldatec.vradnsdk:${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" -J $T/generated-sources/r -F $T/resources.ap_

#!/usr/bin/env bash
# Unpacks each AAR that Maven copied into target/aar: its classes.jar into target/classes, its
# res/ for aapt. Then links the app's resources with them into target/neae.ap_, and writes the
# libraries' R classes into target/generated-sources/aapt (the app keeps its own R.java).
set -euo pipefail
cd "$(dirname "$0")"
t=target; rm -rf $t/aar-x $t/generated-sources/aapt; mkdir -p $t/classes $t/aar-x/r $t/generated-sources/aapt
res=(); pkgs=()
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar); mkdir -p "$d"; unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d $t/classes
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J $t/aar-x/r --extra-packages "$extra" \
  -F $t/neae.ap_
find $t/aar-x/r -name R.java ! -path '*/neae/neae/*' | while read -r f; do
  o=$t/generated-sources/aapt/${f#$t/aar-x/r/}; mkdir -p "$(dirname "$o")"; cp "$f" "$o"
done

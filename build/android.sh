#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar (classes onto target/classes, res for aapt), then
# lets aapt make R from src/main/res and the AARs' res.
set -euo pipefail
t=target; S=(); P=(com.torbelor.tsmviews)
for a in $t/aar/*.aar; do
  d=${a%.aar}; mkdir -p "$d"
  unzip -q -o "$a" classes.jar 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || true
  [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -x 'META-INF/*' -d $t/classes
  [ -d "$d/res" ] && S+=(-S "$d/res")
  [ -s "$d/R.txt" ] && P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
done
mkdir -p $t/generated-sources/r
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml \
  -S src/main/res "${S[@]}" -I /usr/share/android-framework-res/framework-res.apk \
  --custom-package com.torbelor.tismartcab.driver \
  --extra-packages "$(IFS=:; echo "${P[*]}")" -F $t/resources.ap_

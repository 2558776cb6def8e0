#!/bin/sh
# Run by Maven (pom.xml) in generate-sources. Unpacks every AAR that Maven resolved, puts its classes
# in target/classes, and links the app's and the AARs' resources with aapt into target/gen (R.java)
# and target/res.apk, which Robolectric loads.
set -e
cd target
rm -rf aar gen && mkdir -p aar gen classes
res= pkgs= n=0
for aar in $(sed -n 's/^maven\.dependency\..*\.aar\.path=//p' deps.properties); do
  n=$((n+1)) d=aar/$n
  unzip -qo "$aar" -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ ! -d $d/res ] || res="$res -S $d/res"
  [ ! -s $d/R.txt ] || pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk --extra-packages ${pkgs#:}

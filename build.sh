#!/bin/sh -e
rm -rf build
npm install
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.6.0 -DoutputDirectory=build
java -jar build/ivy-2.6.0.jar -ivy ivy.xml -types jar aar bundle -retrieve 'build/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
for a in build/*.aar; do
  d=${a%.aar}
  unzip -q $a -d $d
  mv $d/classes.jar $d.jar
  mkdir -p $d/res
  aapt2 compile --dir $d/res -o $d.zip
  res="$res -R $d.zip"
  pkgs=$pkgs$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml):
done
aapt2 compile --dir $cap/res -o build/capacitor.zip
aapt2 compile --dir src/main/res -o build/app.zip
aapt2 link -o build/app.apk -I build/android-all-14-robolectric-10818077.jar --manifest src/main/AndroidManifest.xml --auto-add-overlay \
  -A src/main/assets -A $cap/assets --java build/gen --custom-package com.getcapacitor.android \
  --extra-packages ${pkgs%:} $res -R build/capacitor.zip -R build/app.zip
javac -d build/classes -cp 'build/*' $(find src/main/java src/test/java $cap/java build/gen -name '*.java')
java -cp 'build/classes:src/test/resources:build/*' org.junit.runner.JUnitCore com.peldalix.tianggelife.MainActivityTest

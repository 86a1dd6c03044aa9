#!/bin/sh
# Builds the app into target/: lib/, classes/ and app.ap_.
set -e
t=target
mvn -q dependency:copy-dependencies -DoutputDirectory=$t/lib
S= P=
for a in $t/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  unzip -qo $d/classes.jar -d $t/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && S="$S -S $d/res" && sed -i 's/<id name=/<item type="id" name=/' $d/res/values/*.xml
done
mkdir -p $t/gen
aapt package -f -m -J $t/gen -M src/main/AndroidManifest.xml -S src/main/res $S --auto-add-overlay \
  --extra-packages ${P#:} -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk -F $t/app.ap_
rm $t/gen/pk/quatera/columnghar/R.java
javac -d $t/classes -cp "$t/classes:$t/lib/*" $(find src/main/java $t/gen -name '*.java')

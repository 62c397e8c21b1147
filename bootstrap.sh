#!/bin/bash
# Does what Maven can't (AAR classes, resource apk, R classes), then runs Maven.
set -e
M="mvn -B -q"
D=org.apache.maven.plugins:maven-dependency-plugin:3.8.1
mkdir -p target/gen target/aar
until $M $D:build-classpath -Dmdep.outputFile=target/cp >target/log; do
  L=$(grep -o 'resolved: .*' target/log | grep -o '[^ ,]*:jar:[^ ,:]*')
  [ "$L" ] || { cat target/log; exit 1; }
  for a in $L; do
    IFS=: read g n t v <<<$a
    f=~/.m2/repository/${g//.//}/$n/$v/$n-$v
    [ -f $f.aar ] || $M $D:get -Dartifact=$g:$n:$v:aar -Dtransitive=false
    unzip -p $f.aar classes.jar >$f.jar
  done
done
for a in $(tr : ' ' <target/cp); do
  a=${a%.*}.aar
  [ -f $a ] || continue
  unzip -qo $a classes.jar -d target && unzip -qo target/classes.jar -d target/classes || true
  unzip -qo $a 'res/*' AndroidManifest.xml -d target/aar/$(basename $a) || true
done
sed -i 's/<id name=/<item type="id" name=/;/android:lStar/d' target/aar/*/res/values*/*.xml
P=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/aar/*/AndroidManifest.xml | paste -sd:)
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $(printf -- '-S %s ' target/aar/*/res) \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $P -F target/res.apk -m -J target/gen
rm target/gen/com/example/bogabogaapp/R.java
javac -nowarn -d target/classes $(find target/gen -name R.java)
mvn -B test "$@"

#!/bin/bash
# Puts the AARs of target/aar on the class path; makes R and resources.ap_ with aapt.
set -e
cd target
res=(-S ../src/main/res); packages=
for aar in aar/*.aar; do
  dir=${aar%.aar}; rm -rf "$dir"; unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -qo "$jar" -d classes -x 'META-INF/*'; fi
  done
  [ -n "$(ls -A "$dir/res" 2>/dev/null)" ] || continue
  grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/'
  res+=(-S "$dir/res"); packages+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")
done
mkdir -p r
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J r -F resources.ap_ --extra-packages "${packages#:}"

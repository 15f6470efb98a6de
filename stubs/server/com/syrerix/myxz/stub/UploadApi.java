// Stand-in backend: the upload server (http://upload.example:9999/upload/...): stores the one file
// of a multipart POST in memory and serves it back at the URL it answers; the pictures the seed
// names are placeholders.
package com.syrerix.myxz.stub;

import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

class UploadApi {

    static void register(BackendServer server) {
        server.route("upload/videoUpload", call -> store(server, call));
        server.route("upload/imagesUpload", call -> store(server, call));
        server.route("files/*", call -> file(server, call));
    }

    /** Keeps the file part under a new name; data is the URL that serves it. */
    private static Object store(BackendServer server, BackendServer.Call call) {
        String boundary = call.contentType.replaceFirst(".*boundary=", "");
        String head = new String(call.body, StandardCharsets.ISO_8859_1);
        int part = head.indexOf("filename=\"");
        if (!call.contentType.contains("multipart") || part < 0) {
            throw new BackendServer.Fail("没有上传文件");
        }
        String fileName = head.substring(part + 10, head.indexOf('"', part + 10));
        int start = head.indexOf("\r\n\r\n", part) + 4;
        int end = head.indexOf("\r\n--" + boundary, start);
        String extension = fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "";
        String name = server.newId() + extension;
        JSONObject file = new JSONObject();
        file.put("fileName", fileName);
        file.put("bytes", Arrays.copyOfRange(call.body, start, end));
        server.state.getJSONObject("uploads").put(name, file);
        return "http://upload.example:" + BackendServer.UPLOAD_PORT + "/files/" + name;
    }

    /**
     * A stored file; a picture the seed names that was never uploaded is a placeholder picture, any
     * other unknown file HTTP 404.
     */
    private static Object file(BackendServer server, BackendServer.Call call) throws Exception {
        String name = call.path.substring(6);
        JSONObject file = server.state.getJSONObject("uploads").getJSONObject(name);
        if (file == null && name.matches(".*\\.(png|jpe?g)") && server.seed.contains("/files/" + name)) {
            return BackendServer.picture(name, 360, 360);
        }
        if (file == null) {
            return new BackendServer.Raw(404, "text/plain", "文件不存在".getBytes(StandardCharsets.UTF_8));
        }
        String fileName = file.getString("fileName").toLowerCase();
        String type = fileName.endsWith(".mp4") ? "video/mp4" : fileName.endsWith(".png") ? "image/png"
                : fileName.endsWith(".jpg") || fileName.endsWith(".jpeg") ? "image/jpeg" : "application/octet-stream";
        return new BackendServer.Raw(type, (byte[]) file.get("bytes"));
    }
}

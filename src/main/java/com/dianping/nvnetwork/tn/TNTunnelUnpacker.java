/*
 * Decodes incoming bytes into response messages. For each connection it keeps a frame parser and a
 * decompression manager, created in handlerAdded and dropped in handlerRemoved. unpack parses a
 * buffer for one channel, drains the parsed frames and routes them by version: ping replies go to
 * the connection, status frames become plain results, and data frames are decoded by kind. Split
 * messages are joined across calls in two maps keyed by the frame's headerSize field. These maps
 * hold the decoded header and the collected frames until the closing frame arrives.
 */
package com.dianping.nvnetwork.tn;

import com.dianping.nvbinarytunnel.BufferResult;
import com.dianping.nvnetwork.ResponseMessage2;
import com.dianping.nvnetwork.tn.zip.hpack.HpackDecodingException;
import com.dianping.nvtunnelkit.codec.Decoder;
import com.dianping.nvtunnelkit.logger.LogFactory2;
import com.dianping.nvtunnelkit.logger.Logger2;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;

import org.json.JSONObject;

public class TNTunnelUnpacker<C extends BaseConnection> implements Decoder {
    private static final String tag = LogFactory2.buildTag("TNTunnelUnpacker");
    private final Map<C, TnFrameParser> streamStates;

    /**
     * Keyed by stream id alone and shared by all connections; entries leave only when a kind-2
     * frame for that id arrives.
     */
    private final Map<Integer ,List<Frame>> pendingFrames;
    private final Map<Integer ,ResponseMessage2> pendingHeaders;

    private final Map<C, DecompressManager> headerCodecs;


    private final TNTunnelContext<C> context;

    @Override
    public void handlerRemoved(Object connection) {
        handlerRemoved((C) connection);
    }

    @Override
    public void unpack(Object connection, int channelId, Object bufferResult, List out) throws Exception {
        unpack((C) connection, channelId, (BufferResult) bufferResult, out);
    }

    @Override
    public void handlerAdded(Object connection) {
        handlerAdded((C) connection);
    }

    public void handlerAdded(C connection){
        // Existing entries are kept, so a repeated handlerAdded does not reset the parser or
        // manager.
        if(!streamStates.containsKey(connection)){
            streamStates.put(connection, new TnFrameParser());
        }

        if(!headerCodecs.containsKey(connection)){
            headerCodecs.put(connection , new DecompressManager<>(context));
        }
    }

    public void handlerRemoved(C connection){
        streamStates.remove(connection);
        headerCodecs.remove(connection);
    }

    public TNTunnelUnpacker(TNTunnelContext<C> tunnelContext) {
        this.streamStates = new HashMap<>();

        this.pendingFrames = new HashMap<>();
        this.pendingHeaders = new HashMap<>();

        this.headerCodecs = new HashMap<>();

        this.context = tunnelContext;
    }

    public void unpack(C connection, int channelId, BufferResult bufferResult, List<ResponseMessage2> out) throws Exception {
        TnFrameParser tnFrameParser = streamStates.get(connection);
        // Data for a connection that was never added, or was already removed, is dropped without
        // error.
        if(tnFrameParser == null){
            return;
        }

        try {
            tnFrameParser.parse(bufferResult, channelId);
            Queue<Frame> frames = tnFrameParser.getFrames(channelId);
            if(frames == null || frames.isEmpty()){
                return;
            }

            while(true){
                Frame frame = frames.poll();
                if(frame == null ){
                    break;
                }

                // Version 0 is a ping reply: it only notifies the connection and adds no message.
                if(frame.version == 0){
                    connection.onPingResponse();
                    continue;
                }

                if(frame.version == 3){
                    addStatus(connection , frame ,out);
                    continue;
                }

                // Frames of any other version are skipped without error.
                if(frame.version == 2){
                    dispatchFrame(connection ,frame , out);
                }
            }
        }finally {
            // reset runs even when parsing or dispatch throws.
            tnFrameParser.reset(channelId);
        }
    }

    private void addStatus(C connection ,Frame frame , List<ResponseMessage2> out) throws Exception{

        ResponseMessage2 status = new ResponseMessage2();
        status.success = true;
        status.statusCode = frame.reserved;
        status.url = ""+frame.headerSize;
        // Example: reserved 200 gives code 9999, while reserved 0 or a negative value gives -162.
        status.code = (frame.reserved > 0 ? 9999:-162);
        out.add(status);
    }

    /**
     * Decodes one version-2 frame by kind: 4 and 6 are complete messages, 5 opens a split message,
     * 3 adds to it, 2 closes it, and any other kind closes the connection.
     */
    private void dispatchFrame(C connection , Frame frame , List<ResponseMessage2> out) throws Exception{
        DecompressManager manager = headerCodecs.get(connection);

        try {
            switch (frame.kind){
                case 2:
                {
                    // last frame of a split message: join the collected body parts
                    int streamId = frame. headerSize;
                    List<Frame> dataFrames = pendingFrames.get(streamId);
                    pendingFrames.remove(streamId);

                    ResponseMessage2 headers = pendingHeaders.get(streamId);
                    pendingHeaders.remove(streamId);
                    // Both entries for this id were already removed above, so a closing frame
                    // without an opening frame leaves nothing behind.
                    if(dataFrames == null || headers == null){
                        Logger2.error(tag ,"Data frame order exception. close connection");
                        connection.closeConnection();
                        break;
                    }

                    dataFrames.add(frame);
                    ByteArrayOutputStream bodyStream = new ByteArrayOutputStream();
                    // the first collected frame carries only the header
                    for(int i = 1 ; i < dataFrames.size(); i++){
                        // array() returns the whole backing array. Example: an opening frame, two
                        // middle frames and the closing frame make four entries, and the data of
                        // entries 1 to 3 is joined in arrival order.
                        bodyStream.write(dataFrames.get(i).dataBuffer.array());
                    }

                    byte[] bodyData = bodyStream.toByteArray();
                    // The body is decoded once over the joined bytes, using the closing frame's
                    // flags.
                    String body = manager.decodeBody(frame.flags, bodyData);
                    headers.body = body;

                    out.add(headers);
                }
                break;
                case 3:
                {
                    // middle frame of a split message
                    int streamId = frame.headerSize;
                    // A middle frame is kept only after its opening frame; otherwise the
                    // connection is closed and the frame is discarded.
                    if(pendingFrames.containsKey(streamId)){
                        pendingFrames.get(streamId).add(frame);
                    }else{
                        Logger2.error(tag , "Data frame order exception. close connection");
                        connection.closeConnection();
                    }
                }
                break;
                case 4:
                case 6:
                {
                    ResponseMessage2 status = new ResponseMessage2();
                    status.messageType = frame.version;
                    status.encodeType = frame.kind;
                    status.serviceType = frame.flags;


                    // The decoded header is JSON text whose i, c and h keys give url, code and
                    // header object. A missing key makes JSONObject throw, and the catch below
                    // drops the frame.
                    String headerText = manager.decodeHeader(frame.flags, frame.metaBuffer.array());
                    JSONObject headerJson = new JSONObject(headerText);

                    status.url = headerJson.getString("i");
                    status.code = headerJson.getInt("c");
                    status.headerJson = headerJson.getJSONObject("h");
                    // A single-frame message may carry no data buffer, and then body stays unset.
                    if(frame.dataBuffer != null){
                        String body = manager.decodeBody(frame.flags, frame.dataBuffer.array());
                        status.body = body;
                    }
                    out.add(status);
                }
                break;
                case 5:
                {
                    // first frame of a split message: keep the header until the last frame arrives
                    ResponseMessage2 headers = new ResponseMessage2();
                    headers.messageType = frame.version;
                    headers.encodeType = frame.kind;
                    String headerText = manager.decodeHeader(frame.flags, frame.metaBuffer.array());
                    JSONObject headerJson = new JSONObject(headerText);
                    headers.url = headerJson.getString("i");
                    headers.code = headerJson.getInt("c");
                    headers.headerJson = headerJson.getJSONObject("h");
                    // A second opening frame with the same id replaces the earlier header and
                    // frame list.
                    pendingHeaders.put(frame.headerSize,headers);

                    List<Frame> dataFrames = new LinkedList<>();
                    dataFrames.add(frame);
                    pendingFrames.put(frame.headerSize, dataFrames);
                }
                break;
                default:
                {
                    Logger2.error(tag ,"Unexpected frame flag, close connection");
                    connection.closeConnection();
                }
                break;
            }
        }catch(Exception e){
            // Only HPACK decoding failures reach the manager's handleFailure; any other exception
            // is ignored and the frame is lost.
            if(e instanceof HpackDecodingException){
                manager.handleFailure(e);
            }
        }

    }
}

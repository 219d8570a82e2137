/*
 * Defines two protobuf message types, bank and get_bank, plus get_bank's nested Describe, and
 * builds their descriptors from an embedded serialized schema. bank holds eight string fields,
 * numbered 1 to 8. get_bank holds two repeated fields: field 1 is a list of bank messages and
 * field 2 is a list of Describe messages, each with one string. Each message type is immutable and
 * comes from one of three places: its parsing constructor, its mutable Builder, or a shared empty
 * DEFAULT_INSTANCE. Messages and builders expose the same read interface, and reflective access
 * goes through descriptors and field accessor tables that the static initializer at the end of the
 * outer class fills in.
 */
package com.evvaza.hepos.proto;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.MessageOrBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.RepeatedFieldBuilderV3;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MemberBank {
    /**
     * The outer class is only a namespace for the message types and their schema objects, so the
     * private constructor stops anyone creating an instance.
     */
    private MemberBank() {}
    /**
     * Upcasts the full registry to its lite supertype so both overloads share one body.
     */
    public static void registerAllExtensions(
            ExtensionRegistry registry) {
        registerAllExtensions(
                (ExtensionRegistryLite) registry);
    }
    /**
     * The schema declares no extensions, so there is nothing to add to the registry; callers can
     * still invoke this the same way they would for any protobuf schema.
     */
    public static void registerAllExtensions(
            ExtensionRegistryLite registry) {
    }
    /**
     * Read-only view shared by bank and bank.Builder, so code that only reads the eight fields can
     * accept either one. Each string field has a String form and a UTF-8 ByteString form.
     */
    public interface bankOrBuilder extends
            MessageOrBuilder {
        String getUserName();
        ByteString
        getUserNameBytes();
        String getBankCard();
        ByteString
        getBankCardBytes();
        String getPhone();
        ByteString
        getPhoneBytes();
        String getCaptcha();
        ByteString
        getCaptchaBytes();
        String getCardId();
        ByteString
        getCardIdBytes();
        String getBankName();
        ByteString
        getBankNameBytes();
        String getBankType();
        ByteString
        getBankTypeBytes();
        String getBankImg();
        ByteString
        getBankImgBytes();
    }
    /**
     * Immutable message with eight proto3 string fields. Each field is stored as an Object that
     * holds either a String or a ByteString and is converted lazily in whichever direction is
     * asked for.
     */
    public  static final class bank extends
            GeneratedMessageV3 implements
            bankOrBuilder {
        private static final long serialVersionUID = 0L;
        /**
         * Used by Builder.buildPartial, which assigns each field directly right after this
         * constructor returns.
         */
        private bank(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Every string field starts as the empty string, the proto3 default. Both DEFAULT_INSTANCE
         * and the parsing constructor start from here, so a field missing from the input reads as
         * "".
         */
        private bank() {
            userName_ = "";
            bankCard_ = "";
            phone_ = "";
            captcha_ = "";
            cardId_ = "";
            bankName_ = "";
            bankType_ = "";
            bankImg_ = "";
        }
        /**
         * Always returns the shared empty set. Tags skipped during parsing are not kept on the
         * message, and re-serializing it will not write them back.
         */
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads tag/value pairs until the input ends or an end-group tag is met. It fills the
         * fields in place, so when the same tag repeats, the last value read wins.
         */
        private bank(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Runs the no-arg constructor first so that fields absent from the input keep their ""
            // defaults.
            this();
            try {
                boolean done = false;
                while (!done) {
                    // readTag returns 0 once the input is used up, and that value ends the loop
                    // below.
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        // Unrecognised tags are skipped. skipField returns false only for an
                        // end-group tag, which ends the loop just as the end of input does.
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // A protobuf tag is (field number << 3) | wire type, and strings use wire
                        // type 2 (length-delimited). For field 1 that gives (1 << 3) | 2 = 10.
                        case 10: {
                            // Fails with InvalidProtocolBufferException if the bytes are not valid
                            // UTF-8; the catch below then attaches whatever was parsed so far.
                            String s = input.readStringRequireUtf8();
                            userName_ = s;
                            break;
                        }
                        // Field 2 gives (2 << 3) | 2 = 18.
                        case 18: {
                            String s = input.readStringRequireUtf8();
                            bankCard_ = s;
                            break;
                        }
                        // Field 3 gives (3 << 3) | 2 = 26.
                        case 26: {
                            String s = input.readStringRequireUtf8();
                            phone_ = s;
                            break;
                        }
                        // Field 4 gives (4 << 3) | 2 = 34.
                        case 34: {
                            String s = input.readStringRequireUtf8();
                            captcha_ = s;
                            break;
                        }
                        // Field 5 gives (5 << 3) | 2 = 42.
                        case 42: {
                            String s = input.readStringRequireUtf8();
                            cardId_ = s;
                            break;
                        }
                        // Field 6 gives (6 << 3) | 2 = 50.
                        case 50: {
                            String s = input.readStringRequireUtf8();
                            bankName_ = s;
                            break;
                        }
                        // Field 7 gives (7 << 3) | 2 = 58.
                        case 58: {
                            String s = input.readStringRequireUtf8();
                            bankType_ = s;
                            break;
                        }
                        // Field 8 gives (8 << 3) | 2 = 66.
                        case 66: {
                            String s = input.readStringRequireUtf8();
                            bankImg_ = s;
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                // Attaches the partly filled message to the exception.
                // Builder.mergeFrom(CodedInputStream, ...) uses it to keep the fields that were
                // read before the failure.
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                // Any other I/O failure is wrapped so the constructor only ever throws
                // InvalidProtocolBufferException, again carrying the partial message.
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Runs on success and on failure alike, so the object is finished off before it is
                // returned or attached to an exception.
                makeExtensionsImmutable();
            }
        }
        /**
         * Static access to the schema for bank. It reads a field of the outer class, so it needs
         * the outer class's static initializer to have finished.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MemberBank.internal_static_com_evvaza_hepos_proto_bank_descriptor;
        }
        /**
         * Binds the reflective accessors on first use, matching the names listed in the outer
         * static block to the getters of bank and bank.Builder.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MemberBank.internal_static_com_evvaza_hepos_proto_bank_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MemberBank.bank.class, MemberBank.bank.Builder.class);
        }
        /**
         * The wire field number of user_name. hashCode mixes it in ahead of the value.
         */
        public static final int USER_NAME_FIELD_NUMBER = 1;
        /**
         * Holds a String or a ByteString for the same text. It is volatile so a conversion cached
         * by one thread is fully visible to others; the worst a race can do is convert twice.
         */
        private volatile Object userName_;
        @Override
        public String getUserName() {
            Object ref = userName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                userName_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getUserNameBytes() {
            Object ref = userName_;
            if (ref instanceof String) {
                // Example: "Tom" becomes the 3-byte ByteString [T, o, m], and that ByteString
                // replaces the String in userName_.
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                userName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int BANK_CARD_FIELD_NUMBER = 2;
        /**
         * Same String/ByteString caching as userName_. It is filled from tag 18 while parsing, or
         * copied from the builder.
         */
        private volatile Object bankCard_;
        @Override
        public String getBankCard() {
            Object ref = bankCard_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bankCard_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getBankCardBytes() {
            Object ref = bankCard_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bankCard_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int PHONE_FIELD_NUMBER = 3;
        /**
         * Field 3. It follows the same dual-representation rule, so whether it currently holds a
         * String or a ByteString depends on which getter ran last.
         */
        private volatile Object phone_;
        @Override
        public String getPhone() {
            Object ref = phone_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                phone_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getPhoneBytes() {
            Object ref = phone_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                phone_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int CAPTCHA_FIELD_NUMBER = 4;
        /**
         * Field 4, read from tag 34. Like the other string fields, the empty string means "not
         * set" and is never written out.
         */
        private volatile Object captcha_;
        @Override
        public String getCaptcha() {
            Object ref = captcha_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                captcha_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getCaptchaBytes() {
            Object ref = captcha_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                captcha_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int CARD_ID_FIELD_NUMBER = 5;
        /**
         * Field 5, read from tag 42, stored as String or ByteString.
         */
        private volatile Object cardId_;
        @Override
        public String getCardId() {
            Object ref = cardId_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                cardId_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getCardIdBytes() {
            Object ref = cardId_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                cardId_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int BANK_NAME_FIELD_NUMBER = 6;
        /**
         * Field 6, read from tag 50.
         */
        private volatile Object bankName_;
        @Override
        public String getBankName() {
            Object ref = bankName_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bankName_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getBankNameBytes() {
            Object ref = bankName_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bankName_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int BANK_TYPE_FIELD_NUMBER = 7;
        /**
         * Field 7, read from tag 58.
         */
        private volatile Object bankType_;
        @Override
        public String getBankType() {
            Object ref = bankType_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bankType_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getBankTypeBytes() {
            Object ref = bankType_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bankType_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        public static final int BANK_IMG_FIELD_NUMBER = 8;
        /**
         * Field 8, read from tag 66; it is the last field written by writeTo.
         */
        private volatile Object bankImg_;
        @Override
        public String getBankImg() {
            Object ref = bankImg_;
            if (ref instanceof String) {
                return (String) ref;
            } else {
                ByteString bs =
                        (ByteString) ref;
                String s = bs.toStringUtf8();
                bankImg_ = s;
                return s;
            }
        }
        @Override
        public ByteString
        getBankImgBytes() {
            Object ref = bankImg_;
            if (ref instanceof String) {
                ByteString b =
                        ByteString.copyFromUtf8(
                                (String) ref);
                bankImg_ = b;
                return b;
            } else {
                return (ByteString) ref;
            }
        }
        /**
         * Caches the result of isInitialized: -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        /**
         * Writes the fields in ascending field-number order and leaves out empty strings, as
         * proto3 does for default values. Calling getXBytes first also caches the encoded form, so
         * writeString can use the stored ByteString without encoding again.
         */
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            if (!getUserNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 1, userName_);
            }
            if (!getBankCardBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 2, bankCard_);
            }
            if (!getPhoneBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 3, phone_);
            }
            if (!getCaptchaBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 4, captcha_);
            }
            if (!getCardIdBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 5, cardId_);
            }
            if (!getBankNameBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 6, bankName_);
            }
            if (!getBankTypeBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 7, bankType_);
            }
            if (!getBankImgBytes().isEmpty()) {
                GeneratedMessageV3.writeString(output, 8, bankImg_);
            }
        }
        /**
         * Returns the encoded length in bytes and caches it in the inherited memoizedSize, where
         * -1 means not yet computed. Example: if only userName_ is "Tom", the size is 1 tag byte +
         * 1 length byte + 3 data bytes = 5.
         */
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            // Empty strings add nothing here, matching writeTo, which skips them. This keeps the
            // computed size equal to the bytes actually written.
            if (!getUserNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(1, userName_);
            }
            if (!getBankCardBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(2, bankCard_);
            }
            if (!getPhoneBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(3, phone_);
            }
            if (!getCaptchaBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(4, captcha_);
            }
            if (!getCardIdBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(5, cardId_);
            }
            if (!getBankNameBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(6, bankName_);
            }
            if (!getBankTypeBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(7, bankType_);
            }
            if (!getBankImgBytes().isEmpty()) {
                size += GeneratedMessageV3.computeStringSize(8, bankImg_);
            }
            // The message is immutable, so the cached size stays correct for its whole life.
            memoizedSize = size;
            return size;
        }
        /**
         * Two bank messages are equal when all eight strings are equal. Comparing through the
         * String getters means one side holding bytes and the other a String still compares
         * correctly.
         */
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            // Anything that is not a bank falls back to the inherited comparison.
            if (!(obj instanceof MemberBank.bank)) {
                return super.equals(obj);
            }
            MemberBank.bank other = (MemberBank.bank) obj;
            boolean result = true;
            // Each step is short-circuited, so once one field differs the remaining getters are
            // not called and no further decoding happens.
            result = result && getUserName()
                    .equals(other.getUserName());
            result = result && getBankCard()
                    .equals(other.getBankCard());
            result = result && getPhone()
                    .equals(other.getPhone());
            result = result && getCaptcha()
                    .equals(other.getCaptcha());
            result = result && getCardId()
                    .equals(other.getCardId());
            result = result && getBankName()
                    .equals(other.getBankName());
            result = result && getBankType()
                    .equals(other.getBankType());
            result = result && getBankImg()
                    .equals(other.getBankImg());
            return result;
        }
        /**
         * Combines the descriptor hash, then each field number followed by its value's hash, and
         * caches the result in memoizedHashCode. The value 0 there means not yet computed.
         */
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            // Example of one step: hash starts at 41, becomes 19 * 41 + descriptorHash, then 37 *
            // that + 1 for USER_NAME_FIELD_NUMBER, then 53 * that + "Tom".hashCode(), and the same
            // pattern repeats for fields 2 to 8.
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            hash = (37 * hash) + USER_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getUserName().hashCode();
            hash = (37 * hash) + BANK_CARD_FIELD_NUMBER;
            hash = (53 * hash) + getBankCard().hashCode();
            hash = (37 * hash) + PHONE_FIELD_NUMBER;
            hash = (53 * hash) + getPhone().hashCode();
            hash = (37 * hash) + CAPTCHA_FIELD_NUMBER;
            hash = (53 * hash) + getCaptcha().hashCode();
            hash = (37 * hash) + CARD_ID_FIELD_NUMBER;
            hash = (53 * hash) + getCardId().hashCode();
            hash = (37 * hash) + BANK_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getBankName().hashCode();
            hash = (37 * hash) + BANK_TYPE_FIELD_NUMBER;
            hash = (53 * hash) + getBankType().hashCode();
            hash = (37 * hash) + BANK_IMG_FIELD_NUMBER;
            hash = (53 * hash) + getBankImg().hashCode();
            // Mixes in the inherited unknown-field set last.
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        /**
         * Parses a complete message from a ByteString. Malformed input raises
         * InvalidProtocolBufferException.
         */
        public static MemberBank.bank parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * Same as the plain ByteString overload, but passes the registry through to the parsing
         * constructor.
         */
        public static MemberBank.bank parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Parses a complete message from a byte array using the shared PARSER.
         */
        public static MemberBank.bank parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * Byte-array form that also takes an extension registry.
         */
        public static MemberBank.bank parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads the stream to its end. parseWithIOException reports stream failures as IOException
         * instead of wrapping them.
         */
        public static MemberBank.bank parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        /**
         * Stream form that also takes an extension registry.
         */
        public static MemberBank.bank parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads a varint length prefix and then exactly that many bytes. This lets several
         * messages sit back to back in one stream.
         */
        public static MemberBank.bank parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        /**
         * Length-prefixed stream form that also takes an extension registry.
         */
        public static MemberBank.bank parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Parses from a CodedInputStream the caller already has, reading until its end or an
         * end-group tag.
         */
        public static MemberBank.bank parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        /**
         * CodedInputStream form that also takes an extension registry.
         */
        public static MemberBank.bank parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Gives a fresh empty builder; it is used by the library when it needs a builder for this
         * type.
         */
        @Override
        public MemberBank.bank.Builder newBuilderForType() { return newBuilder(); }
        /**
         * DEFAULT_INSTANCE.toBuilder() takes the no-merge branch, so this is an empty Builder with
         * every field "".
         */
        public static MemberBank.bank.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Starts empty and copies in the non-empty fields of prototype.
         */
        public static MemberBank.bank.Builder newBuilder(MemberBank.bank prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * For the default instance a plain Builder is already equal to it, so the merge is
         * skipped. For any other message, its non-empty fields are copied into a new Builder.
         */
        @Override
        public MemberBank.bank.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new MemberBank.bank.Builder() : new MemberBank.bank.Builder().mergeFrom(this);
        }
        /**
         * Builds a Builder attached to a parent builder, so that edits made through it notify the
         * enclosing builder.
         */
        @Override
        protected MemberBank.bank.Builder newBuilderForType(
                BuilderParent parent) {
            MemberBank.bank.Builder builder = new MemberBank.bank.Builder(parent);
            return builder;
        }
        /**
         * Mutable counterpart of bank. Setters return this for chaining, and build or buildPartial
         * produce an immutable bank from the current values.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<MemberBank.bank.Builder> implements
                MemberBank.bankOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_bank_descriptor;
            }
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_bank_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MemberBank.bank.class, MemberBank.bank.Builder.class);
            }
            /**
             * Builder with no parent, used by newBuilder and toBuilder.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            /**
             * Builder nested under a parent; changes are reported upward through onChanged.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * bank has only string fields, so there are no nested field builders to create here in
             * either case.
             */
            private void maybeForceBuilderInitialization() {
                if (MemberBank.bank.alwaysUseFieldBuilders) {
                }
            }
            /**
             * Resets every field to "" and returns this builder for chaining.
             */
            @Override
            public MemberBank.bank.Builder clear() {
                super.clear();
                userName_ = "";
                bankCard_ = "";
                phone_ = "";
                captcha_ = "";
                cardId_ = "";
                bankName_ = "";
                bankType_ = "";
                bankImg_ = "";
                return this;
            }
            @Override
            public Descriptors.Descriptor  getDescriptorForType() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_bank_descriptor;
            }
            @Override
            public MemberBank.bank getDefaultInstanceForType() {
                return MemberBank.bank.getDefaultInstance();
            }
            /**
             * bank has no required fields, so isInitialized is always true and this never throws;
             * it returns the same result as buildPartial.
             */
            @Override
            public MemberBank.bank build() {
                MemberBank.bank result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            /**
             * Copies each field reference into the new message. Strings and ByteStrings are
             * immutable, so the message and the builder can share them, and later setter calls on
             * the builder only replace the builder's references.
             */
            @Override
            public MemberBank.bank buildPartial() {
                MemberBank.bank result = new MemberBank.bank(this);
                result.userName_ = userName_;
                result.bankCard_ = bankCard_;
                result.phone_ = phone_;
                result.captcha_ = captcha_;
                result.cardId_ = cardId_;
                result.bankName_ = bankName_;
                result.bankType_ = bankType_;
                result.bankImg_ = bankImg_;
                // Tells the base builder that a message has been built; the base class uses this
                // for its change tracking.
                onBuilt();
                return result;
            }
            /**
             * Overrides that only call super exist to narrow the return type to bank.Builder, so
             * calls can be chained without casts.
             */
            @Override
            public MemberBank.bank.Builder clone() {
                return super.clone();
            }
            @Override
            public MemberBank.bank.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public MemberBank.bank.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public MemberBank.bank.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public MemberBank.bank.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public MemberBank.bank.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * Uses the typed merge when other is a bank; any other Message goes through the
             * descriptor-based merge of the base class.
             */
            @Override
            public MemberBank.bank.Builder mergeFrom(Message other) {
                if (other instanceof MemberBank.bank) {
                    return mergeFrom((MemberBank.bank)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            /**
             * Proto3 merge: each non-empty string in other overwrites the builder's value, and
             * empty strings leave it as is. Example: builder phone "123", other phone "" and
             * captcha "x" gives phone "123", captcha "x".
             */
            public MemberBank.bank.Builder mergeFrom(MemberBank.bank other) {
                // The default instance has only empty fields, so merging it would change nothing
                // and is skipped.
                if (other == MemberBank.bank.getDefaultInstance()) {
                    return this;
                }
                if (!other.getUserName().isEmpty()) {
                    // Copies the stored Object (String or ByteString) as it is, so no encoding or
                    // decoding is done here.
                    userName_ = other.userName_;
                    onChanged();
                }
                if (!other.getBankCard().isEmpty()) {
                    bankCard_ = other.bankCard_;
                    onChanged();
                }
                if (!other.getPhone().isEmpty()) {
                    phone_ = other.phone_;
                    onChanged();
                }
                if (!other.getCaptcha().isEmpty()) {
                    captcha_ = other.captcha_;
                    onChanged();
                }
                if (!other.getCardId().isEmpty()) {
                    cardId_ = other.cardId_;
                    onChanged();
                }
                if (!other.getBankName().isEmpty()) {
                    bankName_ = other.bankName_;
                    onChanged();
                }
                if (!other.getBankType().isEmpty()) {
                    bankType_ = other.bankType_;
                    onChanged();
                }
                if (!other.getBankImg().isEmpty()) {
                    bankImg_ = other.bankImg_;
                    onChanged();
                }
                onChanged();
                return this;
            }
            /**
             * No field of bank is required, so a builder is always ready to build.
             */
            @Override
            public final boolean isInitialized() {
                return true;
            }
            /**
             * Parses a message from the stream and merges it into this builder. The merge happens
             * in the finally block, so on a parse error the fields read before the error are still
             * merged before the exception goes up.
             */
            @Override
            public MemberBank.bank.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MemberBank.bank parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // Retrieves the partly parsed message attached by the parsing constructor,
                    // then rethrows, unwrapping to the underlying IOException when there is one.
                    parsedMessage = (MemberBank.bank) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    if (parsedMessage != null) {
                        // parsedMessage is null only if the parser failed without attaching a
                        // partial message; then nothing is merged.
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Builder copy of field 1. It starts as "" and holds a String or a ByteString
             * depending on which getter or setter touched it last.
             */
            private Object userName_ = "";
            /**
             * Same decode-and-cache rule as the message getter. The builder is not volatile
             * because builders are not shared across threads.
             */
            public String getUserName() {
                Object ref = userName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    userName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes to UTF-8 and caches the bytes in the builder field.
             */
            public ByteString
            getUserNameBytes() {
                Object ref = userName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    userName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null is rejected with NullPointerException; to unset the field, call clearUserName
             * or set "".
             */
            public MemberBank.bank.Builder setUserName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                userName_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets to the default instance's value, which is "".
             */
            public MemberBank.bank.Builder clearUserName() {

                userName_ = getDefaultInstance().getUserName();
                onChanged();
                return this;
            }
            /**
             * Accepts raw bytes only if they are valid UTF-8, so every ByteString stored here can
             * later be decoded by getUserName.
             */
            public MemberBank.bank.Builder setUserNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                userName_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 2, starting as "".
             */
            private Object bankCard_ = "";
            /**
             * Decodes a stored ByteString once and keeps the String.
             */
            public String getBankCard() {
                Object ref = bankCard_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bankCard_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes a stored String once and keeps the bytes.
             */
            public ByteString
            getBankCardBytes() {
                Object ref = bankCard_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bankCard_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Stores the String as given and notifies any parent builder through onChanged.
             */
            public MemberBank.bank.Builder setBankCard(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bankCard_ = value;
                onChanged();
                return this;
            }
            /**
             * Puts the "" default back.
             */
            public MemberBank.bank.Builder clearBankCard() {

                bankCard_ = getDefaultInstance().getBankCard();
                onChanged();
                return this;
            }
            /**
             * Rejects bytes that are not valid UTF-8 before storing them.
             */
            public MemberBank.bank.Builder setBankCardBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bankCard_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 3, starting as "".
             */
            private Object phone_ = "";
            /**
             * Returns phone_ as a String, decoding and caching it if it holds bytes.
             */
            public String getPhone() {
                Object ref = phone_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    phone_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Returns phone_ as UTF-8 bytes, encoding and caching it if it holds a String.
             */
            public ByteString
            getPhoneBytes() {
                Object ref = phone_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    phone_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * A null phone is rejected; an empty string is accepted and means the field is not
             * serialized.
             */
            public MemberBank.bank.Builder setPhone(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                phone_ = value;
                onChanged();
                return this;
            }
            /**
             * Resets phone_ to "".
             */
            public MemberBank.bank.Builder clearPhone() {

                phone_ = getDefaultInstance().getPhone();
                onChanged();
                return this;
            }
            /**
             * Stores the bytes after a UTF-8 check, so an invalid sequence never reaches the
             * message.
             */
            public MemberBank.bank.Builder setPhoneBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                phone_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 4, starting as "".
             */
            private Object captcha_ = "";
            /**
             * Decodes and caches captcha_ when needed.
             */
            public String getCaptcha() {
                Object ref = captcha_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    captcha_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes and caches captcha_ when needed.
             */
            public ByteString
            getCaptchaBytes() {
                Object ref = captcha_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    captcha_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Null check, store, then onChanged so a parent builder sees the change.
             */
            public MemberBank.bank.Builder setCaptcha(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                captcha_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the "" default for captcha_.
             */
            public MemberBank.bank.Builder clearCaptcha() {

                captcha_ = getDefaultInstance().getCaptcha();
                onChanged();
                return this;
            }
            /**
             * UTF-8 check, then stores the bytes as given.
             */
            public MemberBank.bank.Builder setCaptchaBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                captcha_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 5, starting as "".
             */
            private Object cardId_ = "";
            /**
             * Lazily converts cardId_ to a String and caches it.
             */
            public String getCardId() {
                Object ref = cardId_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    cardId_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Lazily converts cardId_ to UTF-8 bytes and caches it.
             */
            public ByteString
            getCardIdBytes() {
                Object ref = cardId_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    cardId_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Sets cardId_ and reports the change; null is rejected.
             */
            public MemberBank.bank.Builder setCardId(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                cardId_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the "" default for cardId_.
             */
            public MemberBank.bank.Builder clearCardId() {

                cardId_ = getDefaultInstance().getCardId();
                onChanged();
                return this;
            }
            /**
             * Stores raw bytes for cardId_ once they pass the UTF-8 check.
             */
            public MemberBank.bank.Builder setCardIdBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                cardId_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 6, starting as "".
             */
            private Object bankName_ = "";
            /**
             * Decodes and caches bankName_ when it holds bytes.
             */
            public String getBankName() {
                Object ref = bankName_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bankName_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Encodes and caches bankName_ when it holds a String.
             */
            public ByteString
            getBankNameBytes() {
                Object ref = bankName_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bankName_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Sets bankName_; null throws and "" is a valid value.
             */
            public MemberBank.bank.Builder setBankName(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bankName_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the "" default for bankName_.
             */
            public MemberBank.bank.Builder clearBankName() {

                bankName_ = getDefaultInstance().getBankName();
                onChanged();
                return this;
            }
            /**
             * Stores UTF-8 checked bytes for bankName_.
             */
            public MemberBank.bank.Builder setBankNameBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bankName_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 7, starting as "".
             */
            private Object bankType_ = "";
            /**
             * String view of bankType_, decoded once and cached.
             */
            public String getBankType() {
                Object ref = bankType_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bankType_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Byte view of bankType_, encoded once and cached.
             */
            public ByteString
            getBankTypeBytes() {
                Object ref = bankType_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bankType_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Sets bankType_ and notifies the parent builder.
             */
            public MemberBank.bank.Builder setBankType(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bankType_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the "" default for bankType_.
             */
            public MemberBank.bank.Builder clearBankType() {

                bankType_ = getDefaultInstance().getBankType();
                onChanged();
                return this;
            }
            /**
             * Stores UTF-8 checked bytes for bankType_.
             */
            public MemberBank.bank.Builder setBankTypeBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bankType_ = value;
                onChanged();
                return this;
            }
            /**
             * Builder copy of field 8, starting as "".
             */
            private Object bankImg_ = "";
            /**
             * String view of bankImg_, decoded once and cached.
             */
            public String getBankImg() {
                Object ref = bankImg_;
                if (!(ref instanceof String)) {
                    ByteString bs = (ByteString) ref;
                    String s = bs.toStringUtf8();
                    bankImg_ = s;
                    return s;
                } else {
                    return (String) ref;
                }
            }
            /**
             * Byte view of bankImg_, encoded once and cached.
             */
            public ByteString
            getBankImgBytes() {
                Object ref = bankImg_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    bankImg_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * Sets bankImg_; null throws NullPointerException.
             */
            public MemberBank.bank.Builder setBankImg(
                    String value) {
                if (value == null) {
                    throw new NullPointerException();
                }

                bankImg_ = value;
                onChanged();
                return this;
            }
            /**
             * Restores the "" default for bankImg_.
             */
            public MemberBank.bank.Builder clearBankImg() {

                bankImg_ = getDefaultInstance().getBankImg();
                onChanged();
                return this;
            }
            /**
             * Stores UTF-8 checked bytes for bankImg_.
             */
            public MemberBank.bank.Builder setBankImgBytes(
                    ByteString value) {
                if (value == null) {
                    throw new NullPointerException();
                }
                checkByteStringIsUtf8(value);

                bankImg_ = value;
                onChanged();
                return this;
            }
            /**
             * The given set is ignored and the builder is returned unchanged, in line with
             * messages that keep no unknown fields.
             */
            @Override
            public final MemberBank.bank.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
            /**
             * Merging unknown fields is likewise a no-op.
             */
            @Override
            public final MemberBank.bank.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
        /**
         * The single all-empty bank shared by getDefaultInstance, newBuilder and the identity
         * checks in mergeFrom and toBuilder.
         */
        @SuppressWarnings("all")
        private static final MemberBank.bank DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MemberBank.bank();
        }
        public static MemberBank.bank getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Stateless parser shared by every parseFrom overload. Each call constructs a new bank
         * from the stream through the parsing constructor.
         */
        private static final Parser<bank>
                PARSER = new AbstractParser<MemberBank.bank>() {
            @Override
            public MemberBank.bank parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MemberBank.bank(input, extensionRegistry);
            }
        };

        /**
         * Exposes PARSER so other messages, such as get_bank while parsing field 1, can read
         * nested bank values.
         */
        public static Parser<bank> parser() {
            return PARSER;
        }

        @Override
        public Parser<bank> getParserForType() {
            return PARSER;
        }

        @Override
        public MemberBank.bank getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Read-only view shared by get_bank and its builder, with list, count, indexed and OrBuilder
     * access for both repeated fields.
     */
    public interface get_bankOrBuilder extends
            MessageOrBuilder {
        List<MemberBank.bank>
        getArrayList();
        MemberBank.bank getArray(int index);
        int getArrayCount();
        List<? extends MemberBank
                .bankOrBuilder>
        getArrayOrBuilderList();
        MemberBank.bankOrBuilder getArrayOrBuilder(
                int index);
        List<MemberBank.get_bank.Describe>
        getDesListList();
        MemberBank.get_bank.Describe getDesList(int index);
        int getDesListCount();
        List<? extends MemberBank
                .get_bank.DescribeOrBuilder>
        getDesListOrBuilderList();
        MemberBank.get_bank.DescribeOrBuilder getDesListOrBuilder(
                int index);
    }

    /**
     * Immutable message with two repeated message fields: field 1 holds bank entries and field 2
     * holds Describe entries. Entries keep the order in which they were read or added.
     */
    public  static final class get_bank extends
            GeneratedMessageV3 implements
            get_bankOrBuilder {
        private static final long serialVersionUID = 0L;
        private get_bank(GeneratedMessageV3.Builder<?> builder) {
            super(builder);
        }
        /**
         * Both lists start as the shared immutable empty list, so an empty message allocates no
         * list.
         */
        private get_bank() {
            array_ = Collections.emptyList();
            desList_ = Collections.emptyList();
        }
        @Override
        public final UnknownFieldSet
        getUnknownFields() {
            return UnknownFieldSet.getDefaultInstance();
        }
        /**
         * Reads repeated entries one at a time, appending each to its list. Each list is allocated
         * only when its first entry arrives and is made unmodifiable in finally.
         */
        private get_bank(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            this();
            // Local flags: bit 0x1 means array_ has been replaced by a private ArrayList and bit
            // 0x2 means the same for desList_. Without them the first add would hit the immutable
            // empty list.
            int mutable_bitField0_ = 0;
            try {
                boolean done = false;
                while (!done) {
                    int tag = input.readTag();
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            if (!input.skipField(tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Field 1 with wire type 2: (1 << 3) | 2 = 10. Each occurrence adds one
                        // bank.
                        case 10: {
                            if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                // Allocated on the first element only. Later tag-10 entries append
                                // to the same list, so three entries produce a list of size 3 in
                                // input order.
                                array_ = new ArrayList<MemberBank.bank>();
                                mutable_bitField0_ |= 0x00000001;
                            }
                            array_.add(
                                    input.readMessage(MemberBank.bank.parser(), extensionRegistry));
                            break;
                        }
                        // Field 2: (2 << 3) | 2 = 18. Each occurrence adds one Describe.
                        case 18: {
                            if (!((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                                desList_ = new ArrayList<MemberBank.get_bank.Describe>();
                                mutable_bitField0_ |= 0x00000002;
                            }
                            desList_.add(
                                    input.readMessage(MemberBank.get_bank.Describe.parser(), extensionRegistry));
                            break;
                        }
                    }
                }
            } catch (InvalidProtocolBufferException e) {
                throw e.setUnfinishedMessage(this);
            } catch (IOException e) {
                throw new InvalidProtocolBufferException(
                        e).setUnfinishedMessage(this);
            } finally {
                // Only lists allocated here are wrapped. An untouched list is still the immutable
                // empty list. This also runs on failure, so a partial message attached to an
                // exception is already read-only.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = Collections.unmodifiableList(array_);
                }
                if (((mutable_bitField0_ & 0x00000002) == 0x00000002)) {
                    desList_ = Collections.unmodifiableList(desList_);
                }
                makeExtensionsImmutable();
            }
        }
        /**
         * Static access to get_bank's schema, filled in by the outer static initializer.
         */
        public static final Descriptors.Descriptor
        getDescriptor() {
            return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_descriptor;
        }
        /**
         * Binds the reflective accessors named "Array" and "DesList" to this class and its builder
         * on first use.
         */
        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            MemberBank.get_bank.class, MemberBank.get_bank.Builder.class);
        }
        /**
         * Read-only view shared by Describe and its builder, with String and ByteString access to
         * its single field.
         */
        public interface DescribeOrBuilder extends
                MessageOrBuilder {
            String getDes();
            ByteString
            getDesBytes();
        }
        /**
         * Message nested in get_bank with one string field, des, numbered 1. It follows the same
         * lazy String/ByteString storage as bank.
         */
        public  static final class Describe extends
                GeneratedMessageV3 implements
                DescribeOrBuilder {
            private static final long serialVersionUID = 0L;
            /**
             * Used by the builder's buildPartial, which sets des_ right after construction.
             */
            private Describe(GeneratedMessageV3.Builder<?> builder) {
                super(builder);
            }
            /**
             * des_ starts as "", so a missing field reads as empty.
             */
            private Describe() {
                des_ = "";
            }
            /**
             * Returns the empty set; skipped tags are not kept on Describe.
             */
            @Override
            public final UnknownFieldSet
            getUnknownFields() {
                return UnknownFieldSet.getDefaultInstance();
            }
            /**
             * Reads tags until the end of input or an end-group tag, setting des_ from tag 10 and
             * skipping everything else. A repeated tag 10 keeps the last value.
             */
            private Describe(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                // Starts from the defaults so an input without field 1 leaves des_ as "".
                this();
                try {
                    boolean done = false;
                    while (!done) {
                        int tag = input.readTag();
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                if (!input.skipField(tag)) {
                                    done = true;
                                }
                                break;
                            }
                            // (1 << 3) | 2 = 10, a length-delimited field 1.
                            case 10: {
                                // Rejects invalid UTF-8, which goes to the catch below with the
                                // partial message attached.
                                String s = input.readStringRequireUtf8();
                                des_ = s;
                                break;
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                    // Attaches this partly built Describe so builders can merge what was read.
                    throw e.setUnfinishedMessage(this);
                } catch (IOException e) {
                    // Wraps other I/O failures so the constructor has one exception type.
                    throw new InvalidProtocolBufferException(
                            e).setUnfinishedMessage(this);
                } finally {
                    // Runs on every exit path before the object escapes.
                    makeExtensionsImmutable();
                }
            }
            /**
             * Describe's schema, read from the outer class's static field.
             */
            public static final Descriptors.Descriptor
            getDescriptor() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_Describe_descriptor;
            }
            /**
             * Lazily binds the "Des" accessors to Describe and its builder.
             */
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_Describe_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MemberBank.get_bank.Describe.class, MemberBank.get_bank.Describe.Builder.class);
            }
            /**
             * Mixed into hashCode ahead of des's value.
             */
            public static final int DES_FIELD_NUMBER = 1;
            /**
             * Holds String or ByteString; volatile so a cached conversion is visible to other
             * threads.
             */
            private volatile Object des_;
            @Override
            public String getDes() {
                Object ref = des_;
                if (ref instanceof String) {
                    return (String) ref;
                } else {
                    ByteString bs =
                            (ByteString) ref;
                    String s = bs.toStringUtf8();
                    des_ = s;
                    return s;
                }
            }
            @Override
            public ByteString
            getDesBytes() {
                Object ref = des_;
                if (ref instanceof String) {
                    ByteString b =
                            ByteString.copyFromUtf8(
                                    (String) ref);
                    des_ = b;
                    return b;
                } else {
                    return (ByteString) ref;
                }
            }
            /**
             * -1 means not computed yet and 1 means initialized.
             */
            private byte memoizedIsInitialized = -1;
            @Override
            public final boolean isInitialized() {
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }
                memoizedIsInitialized = 1;
                return true;
            }
            @Override
            public void writeTo(CodedOutputStream output)
                    throws IOException {
                if (!getDesBytes().isEmpty()) {
                    GeneratedMessageV3.writeString(output, 1, des_);
                }
            }
            @Override
            public int getSerializedSize() {
                int size = memoizedSize;
                if (size != -1) {
                    return size;
                }
                size = 0;
                if (!getDesBytes().isEmpty()) {
                    size += GeneratedMessageV3.computeStringSize(1, des_);
                }
                memoizedSize = size;
                return size;
            }
            @Override
            public boolean equals(final Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof MemberBank.get_bank.Describe)) {
                    return super.equals(obj);
                }
                MemberBank.get_bank.Describe other = (MemberBank.get_bank.Describe) obj;
                boolean result = true;
                result = result && getDes()
                        .equals(other.getDes());
                return result;
            }
            @Override
            public int hashCode() {
                if (memoizedHashCode != 0) {
                    return memoizedHashCode;
                }
                int hash = 41;
                hash = (19 * hash) + getDescriptorForType().hashCode();
                hash = (37 * hash) + DES_FIELD_NUMBER;
                hash = (53 * hash) + getDes().hashCode();
                hash = (29 * hash) + unknownFields.hashCode();
                memoizedHashCode = hash;
                return hash;
            }
            /**
             * Parses a full Describe from a ByteString with the shared parser.
             */
            public static MemberBank.get_bank.Describe parseFrom(
                    ByteString data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            /**
             * ByteString form with an extension registry.
             */
            public static MemberBank.get_bank.Describe parseFrom(
                    ByteString data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            /**
             * Parses a full Describe from a byte array.
             */
            public static MemberBank.get_bank.Describe parseFrom(byte[] data)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data);
            }
            /**
             * Byte-array form with an extension registry.
             */
            public static MemberBank.get_bank.Describe parseFrom(
                    byte[] data,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return PARSER.parseFrom(data, extensionRegistry);
            }
            /**
             * Reads a Describe from the rest of the stream; stream errors surface as IOException.
             */
            public static MemberBank.get_bank.Describe parseFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            /**
             * Stream form with an extension registry.
             */
            public static MemberBank.get_bank.Describe parseFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }
            /**
             * Reads one length-prefixed Describe, leaving the stream positioned after it.
             */
            public static MemberBank.get_bank.Describe parseDelimitedFrom(InputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input);
            }
            /**
             * Length-prefixed form with an extension registry.
             */
            public static MemberBank.get_bank.Describe parseDelimitedFrom(
                    InputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
            }
            /**
             * Parses from an existing CodedInputStream.
             */
            public static MemberBank.get_bank.Describe parseFrom(
                    CodedInputStream input)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input);
            }
            /**
             * CodedInputStream form with an extension registry.
             */
            public static MemberBank.get_bank.Describe parseFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                return GeneratedMessageV3
                        .parseWithIOException(PARSER, input, extensionRegistry);
            }
            /**
             * Fresh empty builder, used by the library.
             */
            @Override
            public MemberBank.get_bank.Describe.Builder newBuilderForType() { return newBuilder(); }
            /**
             * Empty builder: toBuilder on the default instance skips the merge.
             */
            public static MemberBank.get_bank.Describe.Builder newBuilder() {
                return DEFAULT_INSTANCE.toBuilder();
            }
            /**
             * Empty builder with prototype's non-empty des copied in.
             */
            public static MemberBank.get_bank.Describe.Builder newBuilder(MemberBank.get_bank.Describe prototype) {
                return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
            }
            /**
             * Only a non-default message needs its value merged into the new builder.
             */
            @Override
            public MemberBank.get_bank.Describe.Builder toBuilder() {
                return this == DEFAULT_INSTANCE
                        ? new MemberBank.get_bank.Describe.Builder() : new MemberBank.get_bank.Describe.Builder().mergeFrom(this);
            }
            /**
             * Builder linked to a parent builder, for editing a Describe inside a get_bank
             * builder.
             */
            @Override
            protected MemberBank.get_bank.Describe.Builder newBuilderForType(
                    BuilderParent parent) {
                MemberBank.get_bank.Describe.Builder builder = new MemberBank.get_bank.Describe.Builder(parent);
                return builder;
            }
            /**
             * Mutable form of Describe, holding one string and producing immutable Describe
             * messages.
             */
            public static final class Builder extends
                    GeneratedMessageV3.Builder<MemberBank.get_bank.Describe.Builder> implements
                    MemberBank.get_bank.DescribeOrBuilder {
                public static final Descriptors.Descriptor
                getDescriptor() {
                    return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_Describe_descriptor;
                }
                @Override
                protected FieldAccessorTable
                internalGetFieldAccessorTable() {
                    return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_Describe_fieldAccessorTable
                            .ensureFieldAccessorsInitialized(
                                    MemberBank.get_bank.Describe.class, MemberBank.get_bank.Describe.Builder.class);
                }
                /**
                 * Stand-alone builder.
                 */
                private Builder() {
                    maybeForceBuilderInitialization();
                }
                /**
                 * Builder that reports its changes to a parent through onChanged.
                 */
                private Builder(
                        BuilderParent parent) {
                    super(parent);
                    maybeForceBuilderInitialization();
                }
                /**
                 * Describe has no message-typed fields, so there are no field builders to create.
                 */
                private void maybeForceBuilderInitialization() {
                    if (MemberBank.get_bank.Describe.alwaysUseFieldBuilders) {
                    }
                }
                /**
                 * Resets des_ to "".
                 */
                @Override
                public MemberBank.get_bank.Describe.Builder clear() {
                    super.clear();
                    des_ = "";
                    return this;
                }
                @Override
                public Descriptors.Descriptor  getDescriptorForType() {
                    return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_Describe_descriptor;
                }
                @Override
                public MemberBank.get_bank.Describe getDefaultInstanceForType() {
                    return MemberBank.get_bank.Describe.getDefaultInstance();
                }
                /**
                 * Describe has no required fields, so this always returns the buildPartial result.
                 */
                @Override
                public MemberBank.get_bank.Describe build() {
                    MemberBank.get_bank.Describe result = buildPartial();
                    if (!result.isInitialized()) {
                        throw newUninitializedMessageException(result);
                    }
                    return result;
                }
                /**
                 * Shares the des_ reference with the new message; both representations are
                 * immutable, so later setter calls only rebind the builder's field.
                 */
                @Override
                public MemberBank.get_bank.Describe buildPartial() {
                    MemberBank.get_bank.Describe result = new MemberBank.get_bank.Describe(this);
                    result.des_ = des_;
                    onBuilt();
                    return result;
                }
                /**
                 * These overrides only narrow the return type to Describe.Builder for chaining.
                 */
                @Override
                public MemberBank.get_bank.Describe.Builder clone() {
                    return super.clone();
                }
                @Override
                public MemberBank.get_bank.Describe.Builder setField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.setField(field, value);
                }
                @Override
                public MemberBank.get_bank.Describe.Builder clearField(
                        Descriptors.FieldDescriptor field) {
                    return super.clearField(field);
                }
                @Override
                public MemberBank.get_bank.Describe.Builder clearOneof(
                        Descriptors.OneofDescriptor oneof) {
                    return super.clearOneof(oneof);
                }
                @Override
                public MemberBank.get_bank.Describe.Builder setRepeatedField(
                        Descriptors.FieldDescriptor field,
                        int index, Object value) {
                    return super.setRepeatedField(field, index, value);
                }
                @Override
                public MemberBank.get_bank.Describe.Builder addRepeatedField(
                        Descriptors.FieldDescriptor field,
                        Object value) {
                    return super.addRepeatedField(field, value);
                }
                /**
                 * Takes the typed path for Describe and the descriptor-based path for any other
                 * Message.
                 */
                @Override
                public MemberBank.get_bank.Describe.Builder mergeFrom(Message other) {
                    if (other instanceof MemberBank.get_bank.Describe) {
                        return mergeFrom((MemberBank.get_bank.Describe)other);
                    } else {
                        super.mergeFrom(other);
                        return this;
                    }
                }
                /**
                 * Copies des only when other's value is non-empty, so merging can never blank out
                 * an existing des.
                 */
                public MemberBank.get_bank.Describe.Builder mergeFrom(MemberBank.get_bank.Describe other) {
                    // The default instance carries only "", so merging it is skipped.
                    if (other == MemberBank.get_bank.Describe.getDefaultInstance()) {
                        return this;
                    }
                    if (!other.getDes().isEmpty()) {
                        des_ = other.des_;
                        onChanged();
                    }
                    onChanged();
                    return this;
                }
                /**
                 * No required fields, so the builder is always ready to build.
                 */
                @Override
                public final boolean isInitialized() {
                    return true;
                }
                /**
                 * Parses and merges. On a parse error the partial Describe is merged in finally
                 * before the exception is rethrown.
                 */
                @Override
                public MemberBank.get_bank.Describe.Builder mergeFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws IOException {
                    MemberBank.get_bank.Describe parsedMessage = null;
                    try {
                        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                    } catch (InvalidProtocolBufferException e) {
                        // The parsing constructor attached its partial result to the exception,
                        // and this picks it up.
                        parsedMessage = (MemberBank.get_bank.Describe) e.getUnfinishedMessage();
                        throw e.unwrapIOException();
                    } finally {
                        // Null only when no partial message was attached, in which case nothing is
                        // merged.
                        if (parsedMessage != null) {
                            mergeFrom(parsedMessage);
                        }
                    }
                    return this;
                }
                /**
                 * Builder copy of des, starting as "".
                 */
                private Object des_ = "";
                /**
                 * Decodes and caches when the stored value is bytes.
                 */
                public String getDes() {
                    Object ref = des_;
                    if (!(ref instanceof String)) {
                        ByteString bs = (ByteString) ref;
                        String s = bs.toStringUtf8();
                        des_ = s;
                        return s;
                    } else {
                        return (String) ref;
                    }
                }
                /**
                 * Encodes and caches when the stored value is a String.
                 */
                public ByteString
                getDesBytes() {
                    Object ref = des_;
                    if (ref instanceof String) {
                        ByteString b =
                                ByteString.copyFromUtf8(
                                        (String) ref);
                        des_ = b;
                        return b;
                    } else {
                        return (ByteString) ref;
                    }
                }
                /**
                 * Rejects null; "" is accepted and leaves the field unserialized.
                 */
                public MemberBank.get_bank.Describe.Builder setDes(
                        String value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }

                    des_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * Restores the "" default.
                 */
                public MemberBank.get_bank.Describe.Builder clearDes() {

                    des_ = getDefaultInstance().getDes();
                    onChanged();
                    return this;
                }
                /**
                 * Only valid UTF-8 bytes are stored, so getDes can always decode them.
                 */
                public MemberBank.get_bank.Describe.Builder setDesBytes(
                        ByteString value) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    checkByteStringIsUtf8(value);

                    des_ = value;
                    onChanged();
                    return this;
                }
                /**
                 * Unknown fields handed to the builder are dropped.
                 */
                @Override
                public final MemberBank.get_bank.Describe.Builder setUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }
                /**
                 * Merging unknown fields does nothing either.
                 */
                @Override
                public final MemberBank.get_bank.Describe.Builder mergeUnknownFields(
                        final UnknownFieldSet unknownFields) {
                    return this;
                }
            }
            /**
             * Shared empty Describe, used as the base for new builders and in identity checks.
             */
            @SuppressWarnings("all")
            private static final MemberBank.get_bank.Describe DEFAULT_INSTANCE;
            static {
                DEFAULT_INSTANCE = new MemberBank.get_bank.Describe();
            }
            public static MemberBank.get_bank.Describe getDefaultInstance() {
                return DEFAULT_INSTANCE;
            }
            /**
             * Shared parser. get_bank uses it for each tag-18 entry, and the parseFrom overloads
             * use it too.
             */
            private static final Parser<Describe>
                    PARSER = new AbstractParser<MemberBank.get_bank.Describe>() {
                @Override
                public MemberBank.get_bank.Describe parsePartialFrom(
                        CodedInputStream input,
                        ExtensionRegistryLite extensionRegistry)
                        throws InvalidProtocolBufferException {
                    return new MemberBank.get_bank.Describe(input, extensionRegistry);
                }
            };
            /**
             * Gives other messages access to Describe's parser.
             */
            public static Parser<Describe> parser() {
                return PARSER;
            }
            @Override
            public Parser<Describe> getParserForType() {
                return PARSER;
            }
            @Override
            public MemberBank.get_bank.Describe getDefaultInstanceForType() {
                return DEFAULT_INSTANCE;
            }
        }
        /**
         * Wire number of the bank list; hashCode mixes it in only when the list is non-empty.
         */
        public static final int ARRAY_FIELD_NUMBER = 1;
        /**
         * Set once, either by the parsing constructor or by Builder.buildPartial, and not changed
         * afterward.
         */
        private List<MemberBank.bank> array_;
        @Override
        public List<MemberBank.bank> getArrayList() {
            return array_;
        }
        @Override
        public List<? extends MemberBank
                .bankOrBuilder>
        getArrayOrBuilderList() {
            return array_;
        }
        @Override
        public int getArrayCount() {
            return array_.size();
        }
        @Override
        public MemberBank.bank getArray(int index) {
            return array_.get(index);
        }
        @Override
        public MemberBank.bankOrBuilder getArrayOrBuilder(
                int index) {
            return array_.get(index);
        }
        /**
         * Wire number of the Describe list.
         */
        public static final int DES_LIST_FIELD_NUMBER = 2;
        /**
         * Set once, by parsing or by buildPartial.
         */
        private List<MemberBank.get_bank.Describe> desList_;
        @Override
        public List<MemberBank.get_bank.Describe> getDesListList() {
            return desList_;
        }
        @Override
        public List<? extends MemberBank
                .get_bank.DescribeOrBuilder>
        getDesListOrBuilderList() {
            return desList_;
        }
        @Override
        public int getDesListCount() {
            return desList_.size();
        }
        @Override
        public MemberBank.get_bank.Describe getDesList(int index) {
            return desList_.get(index);
        }
        @Override
        public MemberBank.get_bank.DescribeOrBuilder getDesListOrBuilder(
                int index) {
            return desList_.get(index);
        }
        /**
         * -1 means not yet computed and 1 means initialized.
         */
        private byte memoizedIsInitialized = -1;
        @Override
        public final boolean isInitialized() {
            byte isInitialized = memoizedIsInitialized;
            if (isInitialized == 1) {
                return true;
            }
            if (isInitialized == 0) {
                return false;
            }
            memoizedIsInitialized = 1;
            return true;
        }
        @Override
        public void writeTo(CodedOutputStream output)
                throws IOException {
            for (int i = 0; i < array_.size(); i++) {
                output.writeMessage(1, array_.get(i));
            }
            for (int i = 0; i < desList_.size(); i++) {
                output.writeMessage(2, desList_.get(i));
            }
        }
        @Override
        public int getSerializedSize() {
            int size = memoizedSize;
            if (size != -1) {
                return size;
            }
            size = 0;
            for (int i = 0; i < array_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(1, array_.get(i));
            }
            for (int i = 0; i < desList_.size(); i++) {
                size += CodedOutputStream
                        .computeMessageSize(2, desList_.get(i));
            }
            memoizedSize = size;
            return size;
        }
        @Override
        public boolean equals(final Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof MemberBank.get_bank)) {
                return super.equals(obj);
            }
            MemberBank.get_bank other = (MemberBank.get_bank) obj;
            boolean result = true;
            result = result && getArrayList()
                    .equals(other.getArrayList());
            result = result && getDesListList()
                    .equals(other.getDesListList());
            return result;
        }
        @Override
        public int hashCode() {
            if (memoizedHashCode != 0) {
                return memoizedHashCode;
            }
            int hash = 41;
            hash = (19 * hash) + getDescriptorForType().hashCode();
            if (getArrayCount() > 0) {
                hash = (37 * hash) + ARRAY_FIELD_NUMBER;
                hash = (53 * hash) + getArrayList().hashCode();
            }
            if (getDesListCount() > 0) {
                hash = (37 * hash) + DES_LIST_FIELD_NUMBER;
                hash = (53 * hash) + getDesListList().hashCode();
            }
            hash = (29 * hash) + unknownFields.hashCode();
            memoizedHashCode = hash;
            return hash;
        }
        /**
         * Parses a get_bank from a ByteString, including nested entries.
         */
        public static MemberBank.get_bank parseFrom(
                ByteString data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * ByteString form with an extension registry, which is passed down to the nested parsers.
         */
        public static MemberBank.get_bank parseFrom(
                ByteString data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Parses a get_bank from a byte array.
         */
        public static MemberBank.get_bank parseFrom(byte[] data)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data);
        }
        /**
         * Byte-array form with an extension registry.
         */
        public static MemberBank.get_bank parseFrom(
                byte[] data,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            return PARSER.parseFrom(data, extensionRegistry);
        }
        /**
         * Reads a get_bank from the rest of the stream.
         */
        public static MemberBank.get_bank parseFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        /**
         * Stream form with an extension registry.
         */
        public static MemberBank.get_bank parseFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Reads one length-prefixed get_bank from the stream.
         */
        public static MemberBank.get_bank parseDelimitedFrom(InputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input);
        }
        /**
         * Length-prefixed form with an extension registry.
         */
        public static MemberBank.get_bank parseDelimitedFrom(
                InputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Parses from an existing CodedInputStream.
         */
        public static MemberBank.get_bank parseFrom(
                CodedInputStream input)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input);
        }
        /**
         * CodedInputStream form with an extension registry.
         */
        public static MemberBank.get_bank parseFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            return GeneratedMessageV3
                    .parseWithIOException(PARSER, input, extensionRegistry);
        }
        /**
         * Fresh empty builder for library use.
         */
        @Override
        public MemberBank.get_bank.Builder newBuilderForType() { return newBuilder(); }
        /**
         * Empty builder, since the default instance skips the merge.
         */
        public static MemberBank.get_bank.Builder newBuilder() {
            return DEFAULT_INSTANCE.toBuilder();
        }
        /**
         * Empty builder with the prototype's entries merged in. With an empty builder the merge
         * adopts the prototype's lists without copying.
         */
        public static MemberBank.get_bank.Builder newBuilder(MemberBank.get_bank prototype) {
            return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
        }
        /**
         * A non-default message has its lists merged into a new builder; the default instance
         * needs no merge.
         */
        @Override
        public MemberBank.get_bank.Builder toBuilder() {
            return this == DEFAULT_INSTANCE
                    ? new MemberBank.get_bank.Builder() : new MemberBank.get_bank.Builder().mergeFrom(this);
        }
        /**
         * Builder linked to a parent builder.
         */
        @Override
        protected MemberBank.get_bank.Builder newBuilderForType(
                BuilderParent parent) {
            MemberBank.get_bank.Builder builder = new MemberBank.get_bank.Builder(parent);
            return builder;
        }
        /**
         * Mutable form of get_bank. Each repeated field is kept in one of two modes: a plain list
         * whose ownership is tracked by a bit in bitField0_, or a RepeatedFieldBuilderV3 once
         * nested builders are asked for. The matching xxxBuilder_ field is non-null only in the
         * second mode.
         */
        public static final class Builder extends
                GeneratedMessageV3.Builder<MemberBank.get_bank.Builder> implements
                MemberBank.get_bankOrBuilder {
            public static final Descriptors.Descriptor
            getDescriptor() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_descriptor;
            }
            @Override
            protected FieldAccessorTable
            internalGetFieldAccessorTable() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_fieldAccessorTable
                        .ensureFieldAccessorsInitialized(
                                MemberBank.get_bank.class, MemberBank.get_bank.Builder.class);
            }
            /**
             * Stand-alone builder; starts in list mode unless alwaysUseFieldBuilders forces
             * builder mode.
             */
            private Builder() {
                maybeForceBuilderInitialization();
            }
            /**
             * Builder under a parent; its change notices go to that parent.
             */
            private Builder(
                    BuilderParent parent) {
                super(parent);
                maybeForceBuilderInitialization();
            }
            /**
             * When alwaysUseFieldBuilders is set, both lists switch to field-builder mode right
             * away instead of on first use.
             */
            private void maybeForceBuilderInitialization() {
                if (MemberBank.get_bank.alwaysUseFieldBuilders) {
                    getArrayFieldBuilder();
                    getDesListFieldBuilder();
                }
            }
            /**
             * In list mode, puts the shared empty list back and clears the ownership bit. In
             * builder mode, empties the field builder. The mode itself does not change.
             */
            @Override
            public MemberBank.get_bank.Builder clear() {
                super.clear();
                if (arrayBuilder_ == null) {
                    array_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    arrayBuilder_.clear();
                }
                if (desListBuilder_ == null) {
                    desList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                } else {
                    desListBuilder_.clear();
                }
                return this;
            }
            @Override
            public Descriptors.Descriptor  getDescriptorForType() {
                return MemberBank.internal_static_com_evvaza_hepos_proto_get_bank_descriptor;
            }
            @Override
            public MemberBank.get_bank getDefaultInstanceForType() {
                return MemberBank.get_bank.getDefaultInstance();
            }
            /**
             * No entry type has required fields, so this returns the buildPartial result.
             */
            @Override
            public MemberBank.get_bank build() {
                MemberBank.get_bank result = buildPartial();
                if (!result.isInitialized()) {
                    throw newUninitializedMessageException(result);
                }
                return result;
            }
            /**
             * Moves each list into the new message. In list mode an owned list is wrapped as
             * unmodifiable and its bit cleared, so a later edit on this builder copies the list
             * first instead of changing the built message.
             */
            @Override
            public MemberBank.get_bank buildPartial() {
                MemberBank.get_bank result = new MemberBank.get_bank(this);
                if (arrayBuilder_ == null) {
                    if (((bitField0_ & 0x00000001) == 0x00000001)) {
                        array_ = Collections.unmodifiableList(array_);
                        bitField0_ = (bitField0_ & ~0x00000001);
                    }
                    // If the bit was already clear, the list is either the empty list or one
                    // adopted from another message, and both can be shared as they are.
                    result.array_ = array_;
                } else {
                    // In builder mode the field builder produces the list of built entries.
                    result.array_ = arrayBuilder_.build();
                }
                if (desListBuilder_ == null) {
                    if (((bitField0_ & 0x00000002) == 0x00000002)) {
                        desList_ = Collections.unmodifiableList(desList_);
                        bitField0_ = (bitField0_ & ~0x00000002);
                    }
                    result.desList_ = desList_;
                } else {
                    result.desList_ = desListBuilder_.build();
                }
                onBuilt();
                return result;
            }
            @Override
            public MemberBank.get_bank.Builder clone() {
                return super.clone();
            }
            @Override
            public MemberBank.get_bank.Builder setField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.setField(field, value);
            }
            @Override
            public MemberBank.get_bank.Builder clearField(
                    Descriptors.FieldDescriptor field) {
                return super.clearField(field);
            }
            @Override
            public MemberBank.get_bank.Builder clearOneof(
                    Descriptors.OneofDescriptor oneof) {
                return super.clearOneof(oneof);
            }
            @Override
            public MemberBank.get_bank.Builder setRepeatedField(
                    Descriptors.FieldDescriptor field,
                    int index, Object value) {
                return super.setRepeatedField(field, index, value);
            }
            @Override
            public MemberBank.get_bank.Builder addRepeatedField(
                    Descriptors.FieldDescriptor field,
                    Object value) {
                return super.addRepeatedField(field, value);
            }
            /**
             * Typed merge for get_bank; other messages go through the descriptor-based merge.
             */
            @Override
            public MemberBank.get_bank.Builder mergeFrom(Message other) {
                if (other instanceof MemberBank.get_bank) {
                    return mergeFrom((MemberBank.get_bank)other);
                } else {
                    super.mergeFrom(other);
                    return this;
                }
            }
            /**
             * Appends other's entries after this builder's own, list by list. Example: a builder
             * with 2 banks merged with a message holding 3 ends up with 5, the builder's 2 first.
             */
            public MemberBank.get_bank.Builder mergeFrom(MemberBank.get_bank other) {
                // Merging the empty default instance would add nothing, so it returns at once.
                if (other == MemberBank.get_bank.getDefaultInstance()) {
                    return this;
                }
                if (arrayBuilder_ == null) {
                    if (!other.array_.isEmpty()) {
                        // When this builder's list is empty it adopts other's list without
                        // copying. Clearing bit 0x1 marks it as not owned, so the next edit copies
                        // it first.
                        if (array_.isEmpty()) {
                            array_ = other.array_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                        } else {
                            // Otherwise it makes sure the list is a private ArrayList before
                            // appending.
                            ensureArrayIsMutable();
                            array_.addAll(other.array_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.array_.isEmpty()) {
                        // An empty field builder is discarded and the other list is adopted
                        // directly. A new field builder is created only when
                        // alwaysUseFieldBuilders demands one, so the builder usually goes back to
                        // list mode.
                        if (arrayBuilder_.isEmpty()) {
                            arrayBuilder_.dispose();
                            arrayBuilder_ = null;
                            array_ = other.array_;
                            bitField0_ = (bitField0_ & ~0x00000001);
                            arrayBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getArrayFieldBuilder() : null;
                        } else {
                            // A non-empty field builder appends copies of other's entries.
                            arrayBuilder_.addAllMessages(other.array_);
                        }
                    }
                }
                // The same adopt-or-append merge, applied to the Describe list with bit 0x2.
                if (desListBuilder_ == null) {
                    if (!other.desList_.isEmpty()) {
                        if (desList_.isEmpty()) {
                            desList_ = other.desList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                        } else {
                            ensureDesListIsMutable();
                            desList_.addAll(other.desList_);
                        }
                        onChanged();
                    }
                } else {
                    if (!other.desList_.isEmpty()) {
                        // Same reset to list mode as for array_, now for desListBuilder_.
                        if (desListBuilder_.isEmpty()) {
                            desListBuilder_.dispose();
                            desListBuilder_ = null;
                            desList_ = other.desList_;
                            bitField0_ = (bitField0_ & ~0x00000002);
                            desListBuilder_ =
                                    GeneratedMessageV3.alwaysUseFieldBuilders
                                            ? getDesListFieldBuilder() : null;
                        } else {
                            desListBuilder_.addAllMessages(other.desList_);
                        }
                    }
                }
                onChanged();
                return this;
            }
            @Override
            public final boolean isInitialized() {
                return true;
            }
            /**
             * Parses a get_bank and merges its lists. On a parse error the partial message, with
             * unmodifiable lists, is still merged before the exception is rethrown.
             */
            @Override
            public MemberBank.get_bank.Builder mergeFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws IOException {
                MemberBank.get_bank parsedMessage = null;
                try {
                    parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
                } catch (InvalidProtocolBufferException e) {
                    // The parsing constructor attached this partial message to the exception.
                    parsedMessage = (MemberBank.get_bank) e.getUnfinishedMessage();
                    throw e.unwrapIOException();
                } finally {
                    // Null only when nothing was attached, in which case nothing is merged.
                    if (parsedMessage != null) {
                        mergeFrom(parsedMessage);
                    }
                }
                return this;
            }
            /**
             * Bit 0x1 set means array_ is an ArrayList owned by this builder, and bit 0x2 means
             * the same for desList_. A clear bit means the list may be shared and must be copied
             * before any write.
             */
            private int bitField0_;
            /**
             * Starts as the shared immutable empty list and is not owned.
             */
            private List<MemberBank.bank> array_ =
                    Collections.emptyList();
            /**
             * Copy-on-write guard: the first edit after construction, clear, buildPartial or
             * adopting a list in mergeFrom copies the current entries into a new ArrayList and
             * sets bit 0x1. Later edits then reuse that copy.
             */
            private void ensureArrayIsMutable() {
                if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                    array_ = new ArrayList<MemberBank.bank>(array_);
                    bitField0_ |= 0x00000001;
                }
            }
            /**
             * Null while in list mode. getArrayFieldBuilder creates it, and from then on array_ is
             * null and every access goes through it.
             */
            private RepeatedFieldBuilderV3<
                    MemberBank.bank, MemberBank.bank.Builder, MemberBank.bankOrBuilder> arrayBuilder_;
            /**
             * In list mode it returns a read-only view of the builder's own list, so the view
             * reflects later edits.
             */
            public List<MemberBank.bank> getArrayList() {
                if (arrayBuilder_ == null) {
                    return Collections.unmodifiableList(array_);
                } else {
                    return arrayBuilder_.getMessageList();
                }
            }
            /**
             * Entry count in either mode.
             */
            public int getArrayCount() {
                if (arrayBuilder_ == null) {
                    return array_.size();
                } else {
                    return arrayBuilder_.getCount();
                }
            }
            /**
             * Indexed read in either mode; an out-of-range index throws.
             */
            public MemberBank.bank getArray(int index) {
                if (arrayBuilder_ == null) {
                    return array_.get(index);
                } else {
                    return arrayBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the entry at index; null is rejected in list mode. The list is made private
             * first, so a shared list is not changed.
             */
            public MemberBank.get_bank.Builder setArray(
                    int index, MemberBank.bank value) {
                if (arrayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureArrayIsMutable();
                    array_.set(index, value);
                    onChanged();
                } else {
                    arrayBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Builds builderForValue right away, so changes to that builder afterward do not
             * affect the stored entry.
             */
            public MemberBank.get_bank.Builder setArray(
                    int index, MemberBank.bank.Builder builderForValue) {
                if (arrayBuilder_ == null) {
                    ensureArrayIsMutable();
                    array_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    arrayBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends one bank after making the list private; null is rejected in list mode.
             */
            public MemberBank.get_bank.Builder addArray(MemberBank.bank value) {
                if (arrayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureArrayIsMutable();
                    array_.add(value);
                    onChanged();
                } else {
                    arrayBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts at index and shifts later entries right; index may equal the count to
             * append.
             */
            public MemberBank.get_bank.Builder addArray(
                    int index, MemberBank.bank value) {
                if (arrayBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureArrayIsMutable();
                    array_.add(index, value);
                    onChanged();
                } else {
                    arrayBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Appends a snapshot built from the given builder.
             */
            public MemberBank.get_bank.Builder addArray(
                    MemberBank.bank.Builder builderForValue) {
                if (arrayBuilder_ == null) {
                    ensureArrayIsMutable();
                    array_.add(builderForValue.build());
                    onChanged();
                } else {
                    arrayBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * Inserts a snapshot built from the given builder at index.
             */
            public MemberBank.get_bank.Builder addArray(
                    int index, MemberBank.bank.Builder builderForValue) {
                if (arrayBuilder_ == null) {
                    ensureArrayIsMutable();
                    array_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    arrayBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends every element of values in iteration order to the private list, or hands
             * them to the field builder in builder mode.
             */
            public MemberBank.get_bank.Builder addAllArray(
                    Iterable<? extends MemberBank.bank> values) {
                if (arrayBuilder_ == null) {
                    ensureArrayIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, array_);
                    onChanged();
                } else {
                    arrayBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * In list mode it goes back to the shared empty list and drops ownership, so no copy
             * is made until the next edit.
             */
            public MemberBank.get_bank.Builder clearArray() {
                if (arrayBuilder_ == null) {
                    array_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000001);
                    onChanged();
                } else {
                    arrayBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes one entry and shifts later ones left; the list is made private first.
             */
            public MemberBank.get_bank.Builder removeArray(int index) {
                if (arrayBuilder_ == null) {
                    ensureArrayIsMutable();
                    array_.remove(index);
                    onChanged();
                } else {
                    arrayBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Returns a live builder for the entry at index. This switches the field to builder
             * mode permanently, and its edits show up in the next build.
             */
            public MemberBank.bank.Builder getArrayBuilder(
                    int index) {
                return getArrayFieldBuilder().getBuilder(index);
            }
            /**
             * Returns the stored message in list mode, or the nested builder's current view in
             * builder mode.
             */
            public MemberBank.bankOrBuilder getArrayOrBuilder(
                    int index) {
                if (arrayBuilder_ == null) {
                    return array_.get(index);  } else {
                    return arrayBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Read-only view of all entries, typed through the read-only interface.
             */
            public List<? extends MemberBank
                    .bankOrBuilder>
            getArrayOrBuilderList() {
                if (arrayBuilder_ != null) {
                    return arrayBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(array_);
                }
            }
            /**
             * Appends an empty bank and returns its live builder for filling in. This switches to
             * builder mode.
             */
            public MemberBank.bank.Builder addArrayBuilder() {
                return getArrayFieldBuilder().addBuilder(
                        MemberBank.bank.getDefaultInstance());
            }
            /**
             * Inserts an empty bank at index and returns its live builder.
             */
            public MemberBank.bank.Builder addArrayBuilder(
                    int index) {
                return getArrayFieldBuilder().addBuilder(
                        index, MemberBank.bank.getDefaultInstance());
            }
            /**
             * Live builders for every entry; this forces builder mode.
             */
            public List<MemberBank.bank.Builder>
            getArrayBuilderList() {
                return getArrayFieldBuilder().getBuilderList();
            }
            /**
             * Switches to builder mode on first call. The current list and its ownership flag are
             * handed to RepeatedFieldBuilderV3, which copies a list it does not own before
             * changing it.
             */
            private RepeatedFieldBuilderV3<
                    MemberBank.bank, MemberBank.bank.Builder, MemberBank.bankOrBuilder>
            getArrayFieldBuilder() {
                if (arrayBuilder_ == null) {
                    arrayBuilder_ = new RepeatedFieldBuilderV3<
                            MemberBank.bank, MemberBank.bank.Builder, MemberBank.bankOrBuilder>(
                            array_,
                            ((bitField0_ & 0x00000001) == 0x00000001),
                            getParentForChildren(),
                            isClean());
                    // array_ is cleared so the list cannot be read or changed behind the field
                    // builder.
                    array_ = null;
                }
                return arrayBuilder_;
            }
            /**
             * Starts as the shared empty list and is not owned (bit 0x2 clear).
             */
            private List<MemberBank.get_bank.Describe> desList_ =
                    Collections.emptyList();
            /**
             * Copy-on-write guard for the Describe list: copies into a private ArrayList and sets
             * bit 0x2 before the first edit.
             */
            private void ensureDesListIsMutable() {
                if (!((bitField0_ & 0x00000002) == 0x00000002)) {
                    desList_ = new ArrayList<MemberBank.get_bank.Describe>(desList_);
                    bitField0_ |= 0x00000002;
                }
            }
            /**
             * Null in list mode. Once created it takes over the Describe list and desList_ becomes
             * null.
             */
            private RepeatedFieldBuilderV3<
                    MemberBank.get_bank.Describe, MemberBank.get_bank.Describe.Builder, MemberBank.get_bank.DescribeOrBuilder> desListBuilder_;
            /**
             * Read-only view of the Describe entries in either mode.
             */
            public List<MemberBank.get_bank.Describe> getDesListList() {
                if (desListBuilder_ == null) {
                    return Collections.unmodifiableList(desList_);
                } else {
                    return desListBuilder_.getMessageList();
                }
            }
            /**
             * Describe count in either mode.
             */
            public int getDesListCount() {
                if (desListBuilder_ == null) {
                    return desList_.size();
                } else {
                    return desListBuilder_.getCount();
                }
            }
            /**
             * Indexed Describe read; an out-of-range index throws.
             */
            public MemberBank.get_bank.Describe getDesList(int index) {
                if (desListBuilder_ == null) {
                    return desList_.get(index);
                } else {
                    return desListBuilder_.getMessage(index);
                }
            }
            /**
             * Replaces the Describe at index; null is rejected in list mode.
             */
            public MemberBank.get_bank.Builder setDesList(
                    int index, MemberBank.get_bank.Describe value) {
                if (desListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDesListIsMutable();
                    desList_.set(index, value);
                    onChanged();
                } else {
                    desListBuilder_.setMessage(index, value);
                }
                return this;
            }
            /**
             * Stores a Describe built from builderForValue at the time of the call.
             */
            public MemberBank.get_bank.Builder setDesList(
                    int index, MemberBank.get_bank.Describe.Builder builderForValue) {
                if (desListBuilder_ == null) {
                    ensureDesListIsMutable();
                    desList_.set(index, builderForValue.build());
                    onChanged();
                } else {
                    desListBuilder_.setMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends one Describe after making the list private.
             */
            public MemberBank.get_bank.Builder addDesList(MemberBank.get_bank.Describe value) {
                if (desListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDesListIsMutable();
                    desList_.add(value);
                    onChanged();
                } else {
                    desListBuilder_.addMessage(value);
                }
                return this;
            }
            /**
             * Inserts a Describe at index, shifting later entries.
             */
            public MemberBank.get_bank.Builder addDesList(
                    int index, MemberBank.get_bank.Describe value) {
                if (desListBuilder_ == null) {
                    if (value == null) {
                        throw new NullPointerException();
                    }
                    ensureDesListIsMutable();
                    desList_.add(index, value);
                    onChanged();
                } else {
                    desListBuilder_.addMessage(index, value);
                }
                return this;
            }
            /**
             * Appends a Describe built from the given builder.
             */
            public MemberBank.get_bank.Builder addDesList(
                    MemberBank.get_bank.Describe.Builder builderForValue) {
                if (desListBuilder_ == null) {
                    ensureDesListIsMutable();
                    desList_.add(builderForValue.build());
                    onChanged();
                } else {
                    desListBuilder_.addMessage(builderForValue.build());
                }
                return this;
            }
            /**
             * Inserts a Describe built from the given builder at index.
             */
            public MemberBank.get_bank.Builder addDesList(
                    int index, MemberBank.get_bank.Describe.Builder builderForValue) {
                if (desListBuilder_ == null) {
                    ensureDesListIsMutable();
                    desList_.add(index, builderForValue.build());
                    onChanged();
                } else {
                    desListBuilder_.addMessage(index, builderForValue.build());
                }
                return this;
            }
            /**
             * Appends all given Describe values in iteration order.
             */
            public MemberBank.get_bank.Builder addAllDesList(
                    Iterable<? extends MemberBank.get_bank.Describe> values) {
                if (desListBuilder_ == null) {
                    ensureDesListIsMutable();
                    AbstractMessageLite.Builder.addAll(
                            values, desList_);
                    onChanged();
                } else {
                    desListBuilder_.addAllMessages(values);
                }
                return this;
            }
            /**
             * Goes back to the shared empty list without allocating, or empties the field builder.
             */
            public MemberBank.get_bank.Builder clearDesList() {
                if (desListBuilder_ == null) {
                    desList_ = Collections.emptyList();
                    bitField0_ = (bitField0_ & ~0x00000002);
                    onChanged();
                } else {
                    desListBuilder_.clear();
                }
                return this;
            }
            /**
             * Removes the Describe at index after making the list private.
             */
            public MemberBank.get_bank.Builder removeDesList(int index) {
                if (desListBuilder_ == null) {
                    ensureDesListIsMutable();
                    desList_.remove(index);
                    onChanged();
                } else {
                    desListBuilder_.remove(index);
                }
                return this;
            }
            /**
             * Returns a live builder for the Describe at index and switches this field to builder
             * mode.
             */
            public MemberBank.get_bank.Describe.Builder getDesListBuilder(
                    int index) {
                return getDesListFieldBuilder().getBuilder(index);
            }
            /**
             * Message in list mode, or the nested builder's view in builder mode.
             */
            public MemberBank.get_bank.DescribeOrBuilder getDesListOrBuilder(
                    int index) {
                if (desListBuilder_ == null) {
                    return desList_.get(index);  } else {
                    return desListBuilder_.getMessageOrBuilder(index);
                }
            }
            /**
             * Read-only view of all Describe entries.
             */
            public List<? extends MemberBank
                    .get_bank.DescribeOrBuilder>
            getDesListOrBuilderList() {
                if (desListBuilder_ != null) {
                    return desListBuilder_.getMessageOrBuilderList();
                } else {
                    return Collections.unmodifiableList(desList_);
                }
            }
            /**
             * Appends an empty Describe and returns its live builder.
             */
            public MemberBank.get_bank.Describe.Builder addDesListBuilder() {
                return getDesListFieldBuilder().addBuilder(
                        MemberBank.get_bank.Describe.getDefaultInstance());
            }
            /**
             * Inserts an empty Describe at index and returns its live builder.
             */
            public MemberBank.get_bank.Describe.Builder addDesListBuilder(
                    int index) {
                return getDesListFieldBuilder().addBuilder(
                        index, MemberBank.get_bank.Describe.getDefaultInstance());
            }
            /**
             * Live builders for every Describe; this forces builder mode.
             */
            public List<MemberBank.get_bank.Describe.Builder>
            getDesListBuilderList() {
                return getDesListFieldBuilder().getBuilderList();
            }
            /**
             * Creates the Describe field builder on first call and passes the ownership bit so a
             * shared list is copied before changes.
             */
            private RepeatedFieldBuilderV3<
                    MemberBank.get_bank.Describe, MemberBank.get_bank.Describe.Builder, MemberBank.get_bank.DescribeOrBuilder>
            getDesListFieldBuilder() {
                if (desListBuilder_ == null) {
                    desListBuilder_ = new RepeatedFieldBuilderV3<
                            MemberBank.get_bank.Describe, MemberBank.get_bank.Describe.Builder, MemberBank.get_bank.DescribeOrBuilder>(
                            desList_,
                            ((bitField0_ & 0x00000002) == 0x00000002),
                            getParentForChildren(),
                            isClean());
                    // desList_ is nulled so the field builder is the only way in from now on.
                    desList_ = null;
                }
                return desListBuilder_;
            }
            /**
             * Unknown fields given to this builder are ignored.
             */
            @Override
            public final MemberBank.get_bank.Builder setUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
            /**
             * Merging unknown fields is a no-op here.
             */
            @Override
            public final MemberBank.get_bank.Builder mergeUnknownFields(
                    final UnknownFieldSet unknownFields) {
                return this;
            }
        }
        /**
         * Shared get_bank with two empty lists, used for new builders and identity checks.
         */
        @SuppressWarnings("all")
        private static final MemberBank.get_bank DEFAULT_INSTANCE;
        static {
            DEFAULT_INSTANCE = new MemberBank.get_bank();
        }
        public static MemberBank.get_bank getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }
        /**
         * Shared parser for every get_bank parseFrom overload and for callers of parser().
         */
        private static final Parser<get_bank>
                PARSER = new AbstractParser<MemberBank.get_bank>() {
            @Override
            public MemberBank.get_bank parsePartialFrom(
                    CodedInputStream input,
                    ExtensionRegistryLite extensionRegistry)
                    throws InvalidProtocolBufferException {
                return new MemberBank.get_bank(input, extensionRegistry);
            }
        };

        /**
         * Exposes the parser for use by other code.
         */
        public static Parser<get_bank> parser() {
            return PARSER;
        }

        @Override
        public Parser<get_bank> getParserForType() {
            return PARSER;
        }

        @Override
        public MemberBank.get_bank getDefaultInstanceForType() {
            return DEFAULT_INSTANCE;
        }

    }
    /**
     * Schema objects for each message type, set once by the static block below and read by
     * getDescriptor and the accessor-table methods of each class.
     */
    private static final Descriptors.Descriptor
            internal_static_com_evvaza_hepos_proto_bank_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_evvaza_hepos_proto_bank_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_evvaza_hepos_proto_get_bank_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_evvaza_hepos_proto_get_bank_fieldAccessorTable;
    private static final Descriptors.Descriptor
            internal_static_com_evvaza_hepos_proto_get_bank_Describe_descriptor;
    private static final
    GeneratedMessageV3.FieldAccessorTable
            internal_static_com_evvaza_hepos_proto_get_bank_Describe_fieldAccessorTable;

    /**
     * Root descriptor of the schema, from which the message descriptors are taken by index.
     */
    public static Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
    /**
     * Not final because the assigner callback sets it from inside internalBuildGeneratedFileFrom.
     */
    private static  Descriptors.FileDescriptor
            descriptor;
    static {
        // Serialized schema definition that is handed unchanged to the descriptor builder below.
        String[] descriptorData = {
                "\n\020MemberBank.proto\022\026com.evvaza.hepos" +
                        ".proto\"\225\001\n\004bank\022\021\n\tuser_name\030\001 \001(\t\022\021\n\tba" +
                        "nk_card\030\002 \001(\t\022\r\n\005phone\030\003 \001(\t\022\017\n\007captcha" +
                        "\030\004 \001(\t\022\017\n\007card_id\030\005 \001(\t\022\021\n\tbank_name\030\006 " +
                        "\001(\t\022\021\n\tbank_type\030\007 \001(\t\022\020\n\010bank_img\030\010 \001(\t" +
                        "\"\215\001\n\010get_bank\022+\n\005array\030\001 \003(\0132\034.com.evva" +
                        "za.hepos.proto.bank\022;\n\010des_list\030\002 \003(\013" +
                        "2).com.evvaza.hepos.proto.get_bank.D" +
                        "escribe\032\027\n\010Describe\022\013\n\003des\030\001 \001(\tb\006proto3"
        };
        // Callback that keeps the built root descriptor. Returning null means no extension
        // registry has to be filled in for this schema.
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new Descriptors.FileDescriptor.    InternalDescriptorAssigner() {
                    public ExtensionRegistry assignDescriptors(
                            Descriptors.FileDescriptor root) {
                        descriptor = root;
                        return null;
                    }
                };
        // Builds the root descriptor from descriptorData. The empty array means it depends on no
        // other schema.
        Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new Descriptors.FileDescriptor[] {
                        }, assigner);
        // Message types come back in declaration order, so index 0 is bank and index 1 is
        // get_bank.
        internal_static_com_evvaza_hepos_proto_bank_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // Each name maps to getter and setter names on bank and its builder, for example
        // "UserName" to getUserName and setUserName. The list follows field order 1 to 8.
        internal_static_com_evvaza_hepos_proto_bank_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_evvaza_hepos_proto_bank_descriptor,
                new String[] { "UserName", "BankCard", "Phone", "Captcha", "CardId", "BankName", "BankType", "BankImg", });
        // get_bank is the second top-level message type.
        internal_static_com_evvaza_hepos_proto_get_bank_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // "Array" and "DesList" resolve to the list accessors of get_bank and its builder.
        internal_static_com_evvaza_hepos_proto_get_bank_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_evvaza_hepos_proto_get_bank_descriptor,
                new String[] { "Array", "DesList", });
        // Describe is the only nested type inside get_bank, hence index 0.
        internal_static_com_evvaza_hepos_proto_get_bank_Describe_descriptor =
                internal_static_com_evvaza_hepos_proto_get_bank_descriptor.getNestedTypes().get(0);
        // "Des" resolves to getDes and setDes on Describe and its builder.
        internal_static_com_evvaza_hepos_proto_get_bank_Describe_fieldAccessorTable = new
                GeneratedMessageV3.FieldAccessorTable(
                internal_static_com_evvaza_hepos_proto_get_bank_Describe_descriptor,
                new String[] { "Des", });
    }
}

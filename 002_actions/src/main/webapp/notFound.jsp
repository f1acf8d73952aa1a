<html><body>
<h1>Confirmation number not found</h1>
<a href="index.jsp">Try again</a>
</body></html>
